/*
 * Holds one decoder input sample: a data buffer, optional supplemental data, crypto info, format
 * and a time. data is grown with ensureSpace, written, then flipped with flipBuffers for reading.
 * clearBuffers resets flags, both buffers and hasData for reuse. Growth uses createBuffer:
 * bufferMode 1 allocates on the heap, 2 allocates direct memory, and any other mode throws
 * InsufficientCapacityException.
 */
package media.decoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.media3.decoder.CryptoInfo;

import player.ModuleRegistry;

public class DecoderInputBuffer extends TypedFlags {
    public final int bufferMode;
    public final CryptoInfo cryptoInfo;
    public ByteBuffer data;
    public androidx.media3.common.Format format;
    public boolean hasData;
    public ByteBuffer supplementalData;
    public long timeUs;

    static {
        ModuleRegistry.register("media3.decoder");
    }

    public DecoderInputBuffer(int bufferMode) {
        this.cryptoInfo = new CryptoInfo();
        this.bufferMode = bufferMode;
    }

    public void clearBuffers() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        // Calling clear and flip through Buffer binds to the methods declared there, avoiding
        // ByteBuffer's covariant overrides that older runtimes lack.
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.hasData = false;
    }

    public final ByteBuffer createBuffer(int requiredSpace) {
        int i = this.bufferMode;
        if (i == 1) {
            return ByteBuffer.allocate(requiredSpace);
        }
        if (i == 2) {
            return ByteBuffer.allocateDirect(requiredSpace);
        }
        ByteBuffer byteBuffer = this.data;
        // Reports the current capacity, 0 when no buffer exists yet, beside the size asked for.
        int capacity = byteBuffer == null ? 0 : byteBuffer.capacity();
        throw new androidx.media3.decoder.DecoderInputBuffer.InsufficientCapacityException(capacity, requiredSpace);
    }

    /**
     * Keeps already written bytes. With capacity 100, position 60 and 50 more needed, 110 exceeds
     * 100. A 110-byte buffer is made with the old byte order and filled with bytes 0 to 59,
     * leaving its position at 60.
     */
    public final void ensureSpace(int requiredSpace) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createBuffer(requiredSpace);
            return;
        }
        int capacity = byteBuffer.capacity();
        int pos = byteBuffer.position();
        int i = pos + requiredSpace;
        if (capacity >= i) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer createBuffer = createBuffer(i);
        createBuffer.order(byteBuffer.order());
        if (pos > 0) {
            ((Buffer) byteBuffer).flip();
            createBuffer.put(byteBuffer);
        }
        this.data = createBuffer;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }
}
