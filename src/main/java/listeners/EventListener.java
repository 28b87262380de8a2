package listeners;

/**
 * Receives an event of one window index, with its target and data.
 */
public interface EventListener {
    void onEvent(int index, EventTarget target, EventData data);
}
