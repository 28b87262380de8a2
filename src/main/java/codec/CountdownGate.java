package codec;

/**
 * Opens once its count has gone down to zero.
 */
public class CountdownGate {
    public final Object lock = new Object();
    public long count;
    public boolean stopped;
    public Exception error;
    public boolean released;

    public CountdownGate(long count) {
        this.count = count;
    }

    public void release() {
        synchronized (lock) {
            released = true;
            lock.notifyAll();
        }
    }
}
