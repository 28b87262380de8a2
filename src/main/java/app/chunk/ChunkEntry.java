package app.chunk;

public final class ChunkEntry {
}
