package extractor;

/**
 * Takes the data of samples and then their time and flags.
 */
public interface SampleOutput {
    void sampleData(byte[] data, int offset, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, FrameData cryptoData);
}
