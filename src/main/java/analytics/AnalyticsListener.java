package analytics;

/**
 * Receives playback analytics; the events are delivered by the event objects themselves.
 */
public interface AnalyticsListener {
}
