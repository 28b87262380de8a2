package app.limiter;

/**
 * A token bucket: up to capacity permits, refilled at permitsPerSecond.
 */
public final class RateLimiter {
    public final int capacity;
    public final float permitsPerSecond;
    public double tokens;
    public long lastRefillMs;

    public RateLimiter(int capacity, float permitsPerSecond, boolean startEmpty) {
        this.capacity = capacity;
        this.permitsPerSecond = permitsPerSecond;
        this.tokens = startEmpty ? 0 : capacity;
        this.lastRefillMs = android.os.SystemClock.elapsedRealtime();
    }

    /** Takes one permit if one is left after refilling. */
    public synchronized boolean tryAcquire() {
        long now = android.os.SystemClock.elapsedRealtime();
        tokens = Math.min(capacity, tokens + (now - lastRefillMs) * permitsPerSecond / 1000.0);
        lastRefillMs = now;
        if (tokens < 1) {
            return false;
        }
        tokens--;
        return true;
    }
}
