package audio;

public final class EventTask implements Runnable {
}
