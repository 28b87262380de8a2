/*
 * Wraps a stream and adds to bytesRead the number of bytes each read actually returns, passing the
 * reads and close through unchanged.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * The stream of a loaded resource, counting the bytes read from it.
 */
public class InputSource extends InputStream {
    public final InputStream in;
    public long bytesRead;

    public InputSource(InputStream in) {
        this.in = in;
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        // End of stream (-1) adds nothing, and a single byte read adds one.
        if (b >= 0) {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = in.read(buffer, offset, length);
        if (n > 0) {
            bytesRead += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
