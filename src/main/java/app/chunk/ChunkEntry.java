package app.chunk;

/**
 * One encoded chunk and the time it belongs to.
 */
public final class ChunkEntry {
    public final byte[] data;
    public final long timestampUs;

    public ChunkEntry(byte[] data, long timestampUs) {
        this.data = data;
        this.timestampUs = timestampUs;
    }
}
