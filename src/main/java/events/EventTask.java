package events;

public final class EventTask implements Runnable {
}
