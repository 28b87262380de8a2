/*
 * Receives results from image-picking launches on the chat screen and sends the chosen picture as
 * an image message. Type 0 unwraps an ActivityResult to find the Uri, and any other type receives
 * the Uri itself. Both paths build the message with MessageConverter, send it through the input
 * layout's messageHandler and then call onMediaSent on that layout.
 */
package app.friend.hd;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

import app.chat.model.MessageConverter;

import result.ResultCallback;

public final class ImagePickCallback implements ResultCallback {

    /**
     * 0 means the result is an ActivityResult; any other value means a bare Uri.
     */
    public final int type;
    public final FriendChatActivity activity;

    public ImagePickCallback(FriendChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(Object objectValue) {
        switch (this.type) {

            case 0: {
                ActivityResult r = (ActivityResult) objectValue;
                if (r != null) {
                    Intent data = r.getData();
                    // -1 is Activity.RESULT_OK. A cancelled result, missing data, missing message
                    // handler or null Uri is dropped silently.
                    if (r.getResultCode() == -1) {
                        if (data != null) {
                            InputLayout input = activity.binding.chatLayout.getInputLayout();
                            if (input.messageHandler != null) {
                                Uri imageUri = data.getData();
                                if (imageUri != null) {
                                    // The Uri comes from the returned Intent's data; the message
                                    // is sent before onMediaSent is called.
                                    input.messageHandler.sendMessage(MessageConverter.buildImageMessage(imageUri));
                                    input.onMediaSent();
                                }
                            }
                        }
                    }
                }
                return;
            }

            default: {
                // Cast directly, so a result that is not a Uri throws ClassCastException.
                Uri photoUri = (Uri) objectValue;
                // A null Uri or a missing message handler is ignored.
                if (photoUri != null) {
                    InputLayout input = activity.binding.chatLayout.getInputLayout();
                    if (input.messageHandler != null) {
                        input.messageHandler.sendMessage(MessageConverter.buildImageMessage(photoUri));
                        input.onMediaSent();
                    }
                }
                return;
            }
        }
    }
}
