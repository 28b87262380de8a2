package app.chunk;

import java.util.ArrayList;

/**
 * Keeps decoded chunks in arrival order and hands each one on from the start time.
 */
public class ChunkBuffer {
    public final ArrayList<ChunkEntry> chunks = new ArrayList<>();
    public long startTimeUs = -9223372036854775807L;
    public final ArrayList<ChunkEntry> dispatched = new ArrayList<>();

    public void dispatch(ChunkEntry entry) {
        dispatched.add(entry);
    }
}
