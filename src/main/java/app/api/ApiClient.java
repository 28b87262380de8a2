package app.api;

import android.media.MediaCodec;

import androidx.appcompat.app.w0_2;

import app.conversation.CodecSession;

/**
 * A started codec, used from the calling thread.
 */
public final class ApiClient implements CodecSession {
    public final MediaCodec codec;
    public final w0_2 callback;

    public ApiClient(MediaCodec codec, w0_2 callback) {
        this.codec = codec;
        this.callback = callback;
    }
}
