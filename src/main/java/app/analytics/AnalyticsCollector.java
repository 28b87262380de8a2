package app.analytics;

import player.PlayerCore;

/**
 * Joins a player to the tracker that follows its queue of media periods.
 */
public final class AnalyticsCollector {
    public final PlaybackTracker playlist = new PlaybackTracker();
    public PlayerCore player;
}
