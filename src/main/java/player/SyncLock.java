package player;

/**
 * Decoder counters, read under its own lock.
 */
public final class SyncLock {
    public int droppedBuffers;
    public int renderedBuffers;
}
