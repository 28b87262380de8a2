/*
 * Turns a camera or media pick result into a chat message and sends it through the input layout's
 * message handler. An Intent with a non-empty video path becomes a video message carrying its
 * image path, size and duration. Any other non-null result is read as a file path and sent as an
 * image. After a send the layout is told through onMediaSent, and errors go to the application's
 * IM error-code handler.
 */
package chat.input;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;

import app.chat.ChatMessageSender;
import app.message.ChatMessage;
import app.chat.model.MessageConverter;
import common.ResultCallback;

import java.io.File;

public final class MediaPickCallback implements ResultCallback {
    public final InputLayout layout;

    public MediaPickCallback(InputLayout inputLayout) {
        this.layout = inputLayout;
    }

    @Override
    public void onError(int i, String str) {
        GFApplication.instance.handleImErrorCode(i);
    }

    @Override
    public void onSuccess(Object obj) {
        ChatMessage chatMessage;
        InputLayout inputLayout = this.layout;
        if (obj instanceof Intent) {
            Intent intent = (Intent) obj;
            String stringExtra = intent.getStringExtra("camera_image_path");
            String stringExtra2 = intent.getStringExtra("camera_video_path");
            // Missing extras default to 0, so width, height and duration are 0 when the sender
            // leaves them out.
            int intExtra = intent.getIntExtra("image_width", 0);
            int intExtra2 = intent.getIntExtra("image_height", 0);
            long longExtra = intent.getLongExtra("video_time", 0L);
            if (!TextUtils.isEmpty(stringExtra2)) {
                chatMessage = MessageConverter.buildVideoMessage(stringExtra, stringExtra2, intExtra, intExtra2, longExtra);
                CommentActionListener commentActionListener = inputLayout.messageHandler;
                // The handler must be a ChatMessageSender or the cast throws; with no handler the
                // message is built but neither sent nor reported through onMediaSent.
                if (commentActionListener != null) {
                    ((ChatMessageSender) commentActionListener).sendMessage(chatMessage);
                    inputLayout.onMediaSent();
                }
                return;
            }
        }
        if (obj != null) {
            // The result's toString() is taken as a local file path and wrapped in a file Uri, so
            // a plain String path works directly.
            chatMessage = MessageConverter.buildImageMessage(Uri.fromFile(new File(obj.toString())));
            CommentActionListener commentActionListener2 = inputLayout.messageHandler;
            if (commentActionListener2 != null) {
                ((ChatMessageSender) commentActionListener2).sendMessage(chatMessage);
                inputLayout.onMediaSent();
            }
        }
    }
}
