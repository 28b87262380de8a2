package analytics;

/**
 * The time stamp made for one event sent through the hub.
 */
public final class EventStamp extends EventTime {
    public EventStamp(long realtimeMs, Object period) {
        super(realtimeMs, period);
    }
}
