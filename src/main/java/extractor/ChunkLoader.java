package extractor;

import mediautil.ChunkSample;

/**
 * Writes the caption payload of a sample to every caption output.
 */
public final class ChunkLoader {
    private ChunkLoader() {
    }

    /** Each output gets the unread bytes of sample as one key sample at timeUs. */
    public static void writeSamples(long timeUs, ChunkSample sample, SampleOutput[] outputs) {
        int size = sample.limit - sample.position;
        for (SampleOutput output : outputs) {
            output.sampleData(sample.data, sample.position, size);
            output.sampleMetadata(timeUs, 1, size, 0, null);
        }
        sample.position = sample.limit;
    }
}
