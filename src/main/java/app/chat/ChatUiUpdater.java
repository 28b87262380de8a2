/*
 * Runnable that applies one UI change, chosen by viewType, to the chat layout owned by target. The
 * change is one of: scroll to bottom, stop or hide the voice-recording overlay, switch it to its
 * cancel hint, or start it. target.owner must be a BaseChatLayout or the casts throw
 * ClassCastException.
 */
package app.chat;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;

import chat.ChatHost;
import videocapture.AudioPlayer;

public final class ChatUiUpdater implements Runnable {

    public final ChatHost target;

    public final int viewType;

    public ChatUiUpdater(ChatHost target, int viewType) {
        this.viewType = viewType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (viewType) {
            // Scrolls the message list to its end and, when a scroll view is present, scrolls that
            // down too.
            case 0 -> {
                CommentReplyListener listener = (BaseChatLayout) target.owner;
                listener.getMessageLayout().scrollToBottom();
                if (listener.scrollView != null) {
                    listener.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
            // Stops the volume animation that the default branch starts, so volumeAnimation must
            // already be set.
            case 1 -> {
                BaseChatLayout chatLayout1 = (BaseChatLayout) target.owner;
                chatLayout1.volumeAnimation.stop();
                chatLayout1.recordContainer.setVisibility(View.GONE);
            }
            case 2 -> {
                BaseChatLayout chatLayout1 = (BaseChatLayout) target.owner;
                chatLayout1.recordContainer.setVisibility(View.GONE);
            }
            // Shows the release-to-cancel icon and text while the overlay stays visible.
            case 3 -> {
                CommentReplyListener listener = (BaseChatLayout) target.owner;
                listener.recordIcon
                        .setImageResource(R.drawable.im_volume_dialog_cancel);
                listener.recordText
                        .setText(GFApplication.instance.getString(R.string.up_cancle_send));
            }
            // Any viewType other than 0 to 3 lands here. It releases audio playback, shows the
            // overlay and starts the recording_volume drawable, which must be an AnimationDrawable
            // for the cast to succeed.
            default -> {
                AudioPlayer.instance.release();
                BaseChatLayout chatLayout1 = (BaseChatLayout) target.owner;
                chatLayout1.recordContainer.setVisibility(View.VISIBLE);
                chatLayout1.recordIcon
                        .setImageResource(R.drawable.recording_volume);
                chatLayout1.volumeAnimation = (AnimationDrawable) chatLayout1.recordIcon
                        .getDrawable();
                chatLayout1.volumeAnimation.start();
                chatLayout1.recordText.setTextColor(Color.WHITE);
                chatLayout1.recordText
                        .setText(GFApplication.instance.getString(R.string.down_cancle_send));
            }
        }
    }
}
