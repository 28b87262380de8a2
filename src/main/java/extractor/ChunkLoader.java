package extractor;

public final class ChunkLoader {
}
