/*
 * Base for decoder output: a timestamp, a skipped flag, and clear and release hooks.
 */
package media.decoder;

public abstract class DecoderOutputBuffer extends TypedFlags {
    public boolean outputSkipped;
    public long timestampUs;

    public abstract void clearData();

    public abstract void releaseOutput();
}
