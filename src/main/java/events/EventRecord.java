package events;

/**
 * A renderer event: its kind and its value.
 */
public class EventRecord {
    public final int kind;
    public final Object value;

    public EventRecord(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
