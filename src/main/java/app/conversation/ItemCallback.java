package app.conversation;

import androidx.appcompat.widget.a0_2;

import java.io.IOException;

/**
 * Opens a codec from its description (codec info c, media format d, output surface g, crypto i).
 */
public interface ItemCallback {
    CodecSession openCodec(a0_2 descriptor) throws IOException;
}
