package app.analytics;

import com.google.common.collect.ImmutableList;

import app.playback.Callback2;
import player.PlayerCore;

/**
 * Follows the queue of media periods: the playing one, the reading one and the one the player
 * position falls in.
 */
public final class PlaybackTracker {
    public ImmutableList items = ImmutableList.of();
    public Callback2 first;
    public Callback2 second;
    public Callback2 cachedSource;
    public Object config;

    /**
     * The period that holds position: the playing one when the queue is empty, else the first item
     * whose start is not after position.
     */
    public static Callback2 create(PlayerCore player, ImmutableList items, Callback2 playing, Object config) {
        long position = player.getPosition();
        for (Object item : items) {
            Callback2 period = (Callback2) item;
            if (period.startPositionMs <= position) {
                return period;
            }
        }
        return playing;
    }

    public void update(long positionMs) {
        if (!items.isEmpty()) {
            cachedSource = (Callback2) items.get(0);
            for (Object item : items) {
                Callback2 period = (Callback2) item;
                if (period.startPositionMs <= positionMs) {
                    cachedSource = period;
                }
            }
        }
    }
}
