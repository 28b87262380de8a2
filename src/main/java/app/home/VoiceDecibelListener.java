package app.home;

import com.dalmeto.grasfeel.ui.home.VoiceControlModeActivity;

/**
 * Receiver of the DecibelMeter samples: the voice-control screen that shows them.
 */
public final class VoiceDecibelListener {
    public final VoiceControlModeActivity activity;

    public VoiceDecibelListener(VoiceControlModeActivity activity) {
        this.activity = activity;
    }
}
