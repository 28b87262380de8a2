package extractor;

/**
 * Maps a time to a sample index.
 */
public interface SampleIndexer {
    long toSampleIndex(long timeUs);
}
