package analytics;

/**
 * When an analytics event happened and for which period.
 */
public class EventTime {
    public final long realtimeMs;
    public final Object period;

    public EventTime(long realtimeMs, Object period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}
