/*
 * Copies one stream into another in 8192-byte chunks and returns the number of bytes copied.
 */
package app.media;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copying for media files.
 */
public final class AudioAttributesHelper {
    private AudioAttributesHelper() {
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        // Runs until read returns -1; neither stream is closed here, so closing stays with the
        // caller.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
