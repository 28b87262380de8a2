/*
 * Implements ItemCallback for one track type. openCodec does not read trackType; each call builds
 * a new MediaHelper with 28 and passes the descriptor to it.
 */
package e6;

import androidx.appcompat.widget.a0_2;

import java.io.IOException;

import app.conversation.CodecSession;
import app.conversation.ItemCallback;
import app.ui2.MediaHelper;

/**
 * Opens the codecs of one track type (a C.TRACK_TYPE_* value).
 */
public final class a_2 implements ItemCallback {
    public final int trackType;

    public a_2(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public CodecSession openCodec(a0_2 descriptor) throws IOException {
        // Any IOException from the helper goes straight to the caller.
        return new MediaHelper(28).openCodec(descriptor);
    }
}
