package app.sample;

public class ChunkSample {
}
