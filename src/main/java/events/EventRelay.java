package events;

public class EventRelay {
}
