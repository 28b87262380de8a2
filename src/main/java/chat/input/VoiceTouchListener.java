/*
 * Handles touches on the input bar's text and voice controls, chosen by index. Index 0 opens the
 * soft keyboard when AppUtils2.checkThrottle(1000, "mTextInput") returns false, and leaves the
 * touch unconsumed. Any other index drives hold-to-talk: a press starts recording, moving more
 * than 100 pixels upward flags a cancel, and release or cancel stops the recorder. Each step
 * updates the chat host's record state and the button text, and RecordResultCallback later decides
 * whether to send.
 */
package chat.input;

import android.view.MotionEvent;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;

import app.ui2.AppUtils2;

import java.io.File;

import app.message.EmojiParser;
import util.PermissionUtils;
import chat.ChatHost;
import videocapture.AudioPlayer;

public final class VoiceTouchListener implements View.OnTouchListener {
    public final int index;
    public final InputLayout layout;

    public VoiceTouchListener(InputLayout inputLayout, int i) {
        this.index = i;
        this.layout = inputLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        int i = this.index;
        InputLayout inputLayout = this.layout;
        switch (i) {
            case 0:
                if (!AppUtils2.checkThrottle(1000, "mTextInput")) {
                    inputLayout.showSoftInput();
                }
                return false;
            default:
                int action = motionEvent.getAction();
                // Without RECORD_AUDIO permission the touch is not consumed and nothing is
                // recorded.
                if (PermissionUtils.checkPermission(2, inputLayout.activity, new String[]{"android.permission.RECORD_AUDIO"})) {
                    int action2 = motionEvent.getAction();
                    // Actions are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel; any
                    // other action falls through to the return true below.
                    if (action2 != 0) {
                        if (action2 == 1 || action2 == 3) {
                            // dragging more than 100px upward cancels the recording
                            if (motionEvent.getY() - inputLayout.startRecordY < -100.0f) {
                                z = true;
                            } else {
                                z = false;
                            }
                            // Written before stopRecord, so RecordResultCallback, which reads
                            // audioCancel, sees the final finger position.
                            inputLayout.audioCancel = z;
                            InputHost inputHost = inputLayout.inputHost;
                            if (inputHost != null) {
                                ((ChatHost) inputHost).updateRecordState(2);
                            }
                            AudioPlayer audioPlayer = AudioPlayer.player;
                            audioPlayer.stopRecord();
                            audioPlayer.release(true);
                            audioPlayer.callback = null;
                            inputLayout.voiceInputBtn.setText(GFApplication.instance.getString(R.string.hold_say));
                        } else if (action2 == 2) {
                            if (motionEvent.getY() - inputLayout.startRecordY < -100.0f) {
                                inputLayout.audioCancel = true;
                                InputHost inputHost2 = inputLayout.inputHost;
                                if (inputHost2 != null) {
                                    ((ChatHost) inputHost2).updateRecordState(3);
                                }
                            } else {
                                // Because a press sets audioCancel true, the first move inside the
                                // threshold reports state 1 again, as does any return from the
                                // cancel zone.
                                if (inputLayout.audioCancel) {
                                    InputHost inputHost3 = inputLayout.inputHost;
                                    if (inputHost3 != null) {
                                        ((ChatHost) inputHost3).updateRecordState(1);
                                    }
                                }
                                inputLayout.audioCancel = false;
                            }
                            inputLayout.voiceInputBtn.setText(GFApplication.instance.getString(R.string.release_end));
                        }
                    } else {
                        inputLayout.audioCancel = true;
                        inputLayout.startRecordY = motionEvent.getY();
                        InputHost inputHost4 = inputLayout.inputHost;
                        if (inputHost4 != null) {
                            ((ChatHost) inputHost4).updateRecordState(1);
                        }
                        inputLayout.voiceInputBtn.setText(GFApplication.instance.getString(R.string.release_end));
                        // A failure while creating the directory is ignored, and recording still
                        // starts.
                        try {
                            File file = new File(EmojiParser.recordAudioDir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        } catch (Exception unused) {
                        }
                        // Each press registers a new RecordResultCallback bound to this layout.
                        AudioPlayer.player.startRecord(new RecordResultCallback(inputLayout));
                    }
                    // Consuming every event once permission is granted keeps the move, up and
                    // cancel events for this gesture coming to this listener.
                    return true;
                }
                return false;
        }
    }
}
