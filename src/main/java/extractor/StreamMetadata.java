package extractor;

public final class StreamMetadata {
}
