package audio;

import android.media.AudioAttributes;

/**
 * Audio attributes set from Android 10 on.
 */
public final class AudioAttributesHelper {
    private AudioAttributesHelper() {
    }

    /** Lets other apps capture this audio (ALLOW_CAPTURE_BY_ALL). */
    public static void applyTo(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
