/*
 * One click handler serves several controls of the AI chat screen, and the mode passed at
 * construction picks the action: close the screen, switch between text and voice input, play or
 * pause one of two spoken replies, or send the typed text. It reads and writes the activity's view
 * binding and fields directly, so it must be built with the activity that owns those views. Both
 * playback modes share the single AudioPlayer instance. The activity's currentPlayState records
 * which reply slot, 1 or 2, that player is currently serving.
 */
package app.home;

import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;

import java.util.Objects;

import videocapture.AudioPlayer;

public final class AiChatClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is back, 1 toggles voice input, and 2 and 3 are the two
     * playback slots; any other value sends the message.
     */
    public final int mode;
    public final AiChatActivity activity;

    public AiChatClickListener(AiChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // 返回
            case 0: {
                int DEFAULT_FLAG = AiChatActivity.DEFAULT_FLAG;
                activity.finish();
                break;
            }
            // 语音切换
            case 1: {
                // isRecording is true while the voice panel is showing, so this branch returns to
                // keyboard input. The flag is flipped only at the end of the case, after the views
                // have been set from its old value.
                if (activity.isRecording) {
                    activity.binding.voiceToggle.setImageResource(R.mipmap.ic_voice_normal);
                    activity.binding.inputEdit.setVisibility(View.VISIBLE);
                    activity.binding.voiceLayout.setVisibility(View.GONE);
                    Editable editable = activity.binding.inputEdit.getText();
                    String text = Objects.requireNonNull(editable).toString();
                    // The send button comes back only when the field already holds text, so
                    // switching back with an empty field leaves it hidden.
                    if (!TextUtils.isEmpty(text)) {
                        activity.binding.sendButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.binding.voiceToggle.setImageResource(R.mipmap.ic_ai_bs_jp);
                    activity.binding.inputEdit.setVisibility(View.GONE);
                    activity.binding.sendButton.setVisibility(View.GONE);
                    activity.binding.voiceLayout.setVisibility(View.VISIBLE);
                }
                activity.isRecording = !activity.isRecording;
                break;
            }
            // 播放或暂停语音 1
            case 2: {
                // Pause only when this slot owns the player and a file is loaded; otherwise a
                // press starts new playback of the slot's text. updatePlayState(1) runs even when
                // the player was not playing.
                if (activity.currentPlayState == 1 && AudioPlayer.instance.hasFile()) {
                    MediaPlayer player = AudioPlayer.instance.mediaPlayer;
                    boolean running = player != null && player.isPlaying();
                    if (running) {
                        AudioPlayer.instance.mediaPlayer.pause();
                    }
                    activity.updatePlayState(1);
                } else {
                    // With no text for this slot, the press does nothing.
                    if (!TextUtils.isEmpty(activity.pendingTtsText)) {
                        activity.playVoice(1, activity.pendingTtsText);
                    }
                }
                break;
            }
            // 播放或暂停语音 2
            case 3: {
                // Same logic as slot 1, keyed on play state 2 and lastTtsText.
                if (activity.currentPlayState == 2 && AudioPlayer.instance.hasFile()) {
                    MediaPlayer player = AudioPlayer.instance.mediaPlayer;
                    boolean running = player != null && player.isPlaying();
                    if (running) {
                        AudioPlayer.instance.mediaPlayer.pause();
                    }
                    activity.updatePlayState(2);
                } else {
                    if (!TextUtils.isEmpty(activity.lastTtsText)) {
                        activity.playVoice(2, activity.lastTtsText);
                    }
                }
                break;
            }
            // 发送消息
            default: {
                Editable editable = activity.binding.inputEdit.getText();
                String text = Objects.requireNonNull(editable).toString().trim();
                // The text is trimmed, so whitespace-only input is never sent. lastTtsText is
                // cleared before sendMessage so slot 2 holds no text from the previous exchange.
                if (!TextUtils.isEmpty(text)) {
                    activity.binding.inputPanel.setVisibility(View.GONE);
                    activity.binding.sentText.setVisibility(View.VISIBLE);
                    activity.binding.sentText.setText(activity.binding.inputEdit.getText().toString().trim());
                    activity.lastTtsText = "";
                    activity.sendMessage(activity.binding.inputEdit.getText().toString().trim());
                }
                break;
            }
        }
    }
}
