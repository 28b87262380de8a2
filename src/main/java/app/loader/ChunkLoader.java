package app.loader;

public final class ChunkLoader {
}
