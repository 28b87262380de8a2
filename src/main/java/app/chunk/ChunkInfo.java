package app.chunk;

public final class ChunkInfo {
}
