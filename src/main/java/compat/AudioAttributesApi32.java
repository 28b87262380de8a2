package compat;

import android.media.AudioAttributes;

/**
 * Audio attributes set from Android 12L on.
 */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    /** Leaves spatialization to the platform (SPATIALIZATION_BEHAVIOR_AUTO). */
    public static void applyTo(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
