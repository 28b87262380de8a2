package mediautil;

public final class ChunkSample {
}
