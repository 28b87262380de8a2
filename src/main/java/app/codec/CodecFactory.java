package app.codec;

import android.media.MediaCodecInfo;

/**
 * Lists the device's codecs and what they support.
 */
public interface CodecFactory {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecurePlayback(String name, String mime, MediaCodecInfo.CodecCapabilities caps);

    boolean supportsAdaptive(String name, MediaCodecInfo.CodecCapabilities caps);

    boolean isHardwareOnly();
}
