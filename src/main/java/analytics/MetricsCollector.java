package analytics;

import player.PlaybackError;

/**
 * Adds up frame counts and keeps the last error seen during playback.
 */
public class MetricsCollector implements AnalyticsListener {
    public PlaybackError pendingError;
    public int droppedFrames;
    public int playedFrames;
    public int ioErrorType;
}
