package mediautil;

/**
 * A byte array read from a position up to a limit.
 */
public final class ChunkSample {
    public byte[] data;
    public int position;
    public int limit;

    public ChunkSample(int size) {
        data = new byte[size];
        limit = size;
    }

    /** Makes room for size bytes and reads them from the start. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = (data[position] & 0xFFL) << 24 | (data[position + 1] & 0xFFL) << 16
                | (data[position + 2] & 0xFFL) << 8 | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
