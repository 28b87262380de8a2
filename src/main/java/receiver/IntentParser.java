package receiver;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;

/**
 * Reads the audio encodings an HDMI plug broadcast offers.
 */
public final class IntentParser {
    private IntentParser() {
    }

    /**
     * The encodings of a plugged HDMI output, or 16-bit PCM alone when nothing is plugged.
     */
    public static int[] parse(Context context, Intent intent, Object parseOptions, Object parseHint) {
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            if (encodings != null) {
                return encodings;
            }
        }
        return new int[]{AudioFormat.ENCODING_PCM_16BIT};
    }
}
