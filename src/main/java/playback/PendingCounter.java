package playback;

/**
 * Counts operations that are still pending.
 */
public class PendingCounter {
    public int pendingCount;
}
