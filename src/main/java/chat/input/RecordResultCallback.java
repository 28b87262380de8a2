/*
 * Handles the end of a voice recording. It maps the outcome and duration from the shared
 * AudioPlayer.player to a record state on the chat host. For a successful recording it then builds
 * a sound message and hands it to the layout's message handler, and audioCancel is the flag
 * VoiceTouchListener sets during the drag.
 */
package chat.input;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import app.chat.ChatMessageSender;
import util.StringUtils;
import app.message.ChatMessage;
import videocapture.AudioPlayer;
import videocapture.Callback2;
import chat.ChatHost;

public final class RecordResultCallback implements RecordResultListener, Callback2, OnMentionInputListener {
    public final InputLayout layout;

    public RecordResultCallback(InputLayout inputLayout) {
        this.layout = inputLayout;
    }

    @Override
    public void onRecordFinished(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        AudioPlayer audioPlayer = AudioPlayer.player;
        int duration = audioPlayer.getDuration();
        InputLayout inputLayout = this.layout;
        InputHost inputHost = inputLayout.inputHost;
        if (inputHost != null) {
            // Checks run in this order and the first match returns without sending: failure or
            // zero length, then a cancel drag, then a length under 1000, so 999 gives state 4 and
            // no message.
            if (!booleanValue || duration == 0) {
                ((ChatHost) inputHost).updateRecordState(5);
                return;
            } else if (inputLayout.audioCancel) {
                ((ChatHost) inputHost).updateRecordState(3);
                return;
            } else if (duration < 1000) {
                ((ChatHost) inputHost).updateRecordState(4);
                return;
            } else {
                ((ChatHost) inputHost).updateRecordState(2);
            }
        }
        // Sending is reached after the last state branch or when inputHost is null; in the null
        // case none of the cancel or length checks above apply.
        CommentActionListener commentActionListener = inputLayout.messageHandler;
        if (commentActionListener != null && booleanValue) {
            String str = audioPlayer.recordPath;
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.dataPath = str;
            chatMessage.isSelf = true;
            // Integer division drops the remainder, so a duration of 2500 is passed as 2.
            chatMessage.timMessage = V2TIMManager.getMessageManager().createSoundMessage(str, duration / 1000);
            chatMessage.displayText = GFApplication.instance.getString(R.string.audio_extra);
            // Stored in seconds, not milliseconds.
            chatMessage.time = System.currentTimeMillis() / 1000;
            chatMessage.sender = StringUtils.toImId(V2TIMManager.getInstance().getLoginUser());
            chatMessage.msgType = 48;
            ((ChatMessageSender) commentActionListener).sendMessage(chatMessage);
        }
    }
}
