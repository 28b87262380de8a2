package decoding;

/**
 * Told when a decoder has an output buffer ready.
 */
public interface OutputListener {
    void onOutputAvailable(Object decoder);
}
