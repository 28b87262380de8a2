package app.player;

public final class DelayedRunnable implements Runnable {
}
