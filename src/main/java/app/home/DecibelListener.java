package app.home;

import com.dalmeto.grasfeel.ui.home.VoiceControlModeActivity;

/**
 * Ties a decibel meter to the voice control screen that shows its readings.
 */
public final class DecibelListener {
    public final VoiceControlModeActivity activity;

    public DecibelListener(VoiceControlModeActivity activity) {
        this.activity = activity;
    }
}
