package extractor;

/**
 * The input an extractor reads; a read that fails throws an unchecked exception.
 */
public interface ExtractorInputStream {
    void readFully(byte[] target, int offset, int length);

    void skipFully(int length);
}
