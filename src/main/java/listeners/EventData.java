package listeners;

/**
 * The data carried by a dispatched event.
 */
public interface EventData {
}
