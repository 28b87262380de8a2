package player;

public final class EventWrapper {
}
