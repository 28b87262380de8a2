package events;

/**
 * Owns the relay that its renderer's events go through.
 */
public class PlayerHost {
    public final EventRelay eventRelay;

    public PlayerHost(EventRelay eventRelay) {
        this.eventRelay = eventRelay;
    }
}
