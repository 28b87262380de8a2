package app.chunk;

import com.google.common.collect.ImmutableList;

/**
 * A decoded chunk: its items, the offset they start at and its time.
 */
public final class ChunkInfo {
    public final ImmutableList items;
    public final long offset;
    public final long timestampUs;

    public ChunkInfo(ImmutableList items, long offset, long timestampUs) {
        this.items = items;
        this.offset = offset;
        this.timestampUs = timestampUs;
    }
}
