package util;

public final class ChunkSample {
}
