package codec;

/**
 * A decoder run on its own thread; decode handles one buffer and says whether to go on.
 */
public abstract class BufferDecoder {
    public abstract boolean decode() throws InterruptedException;
}
