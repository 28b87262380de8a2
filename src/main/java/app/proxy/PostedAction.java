package app.proxy;

public final class PostedAction implements Runnable {
}
