package app.friend.hd;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;

import app.message.ChatMessage;
import im.MessageCallback;

/**
 * The end of sending an in-call text message: once sent it joins the call's message list and the
 * input is cleared; an error goes to the app-wide IM error handler.
 */
public final class CallMessageCallback implements MessageCallback {
    public final int kind;
    public final FriendHdActivity activity;
    public final ChatMessage message;

    public CallMessageCallback(int kind, FriendHdActivity activity, ChatMessage message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Object data) {
        activity.messages.add(message);
        FriendHdActivity.refreshMessages(activity);
        activity.binding.mTextInput.setText("");
    }

    @Override
    public void onError(int code, String desc) {
        GFApplication.instance.handleImErrorCode(code);
    }
}
