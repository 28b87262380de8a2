package session;

/**
 * Told when the session is ready and of each event.
 */
public interface ChatEventListener {
    void onReady();

    void onEvent(Surface2 surface);
}
