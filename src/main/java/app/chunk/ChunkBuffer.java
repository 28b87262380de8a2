package app.chunk;

public class ChunkBuffer {
}
