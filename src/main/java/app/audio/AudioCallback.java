package app.audio;

import com.dalmeto.grasfeel.ui.home.AiChatActivity;

import videocapture.Callback2;

/**
 * Told when a clip that AiChatActivity.playVoice started has finished: restores the play state of
 * the clip's index.
 */
public final class AudioCallback implements Callback2 {
    public final int index;
    public final int type;
    public final AiChatActivity activity;

    public AudioCallback(int index, int type, AiChatActivity activity) {
        this.index = index;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onRecordFinished(Boolean success) {
        activity.updatePlayState(index);
    }
}
