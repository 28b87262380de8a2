package app.player;

import app.analytics.AnalyticsCollector;

/**
 * Keeps the analytics collector of a player.
 */
public class UploadResponseCallback {
    public final AnalyticsCollector analytics = new AnalyticsCollector();
}
