package playback;

/**
 * Decoder counters, read under its own lock.
 */
public class SyncLock {
    public int droppedBuffers;
    public int renderedBuffers;
}
