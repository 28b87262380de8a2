package app.analytics;

public class PlaybackTracker {
}
