/*
 * SDK callback for one history request. It forwards the resulting list to
 * ChatMessageHandler.applyMessages with the handler, conversation and callback captured when the
 * request was made. direction 0 inserts the page in SDK order; any other value sets prepend, which
 * reverses it before insertion.
 */
package app.chat;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import callback.MessageActionCallback;

public final class MessageListCallback implements V2TIMValueCallback {

    public final int direction;

    public final ChatMessageHandler handler;

    public final MessageActionCallback callback;

    public final ChatConversation conversation;

    public MessageListCallback(ChatMessageHandler handler,
                               MessageActionCallback callback,
                               ChatConversation conversation,
                               int direction) {
        this.direction = direction;
        this.handler = handler;
        this.callback = callback;
        this.conversation = conversation;
    }
 
    /**
     * result must be a List of V2TIMMessage; the cast is not checked element by element.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.direction) {
            case 0 -> ChatMessageHandler.applyMessages(
                    this.handler,(List<V2TIMMessage>) result,
                    this.conversation, false, this.callback);
            default -> ChatMessageHandler.applyMessages(
                    this.handler,(List<V2TIMMessage>) result,
                    this.conversation, true, this.callback);
        }
    }
 
    @Override
    public void onError(int errorCode, String errorMessage) {
        // Both directions behave the same: they clear loading and pass the SDK error code and text
        // to callback.
        switch (this.direction) {
            case 0 -> {
                this.handler.loading = false;
                this.callback.onError(errorCode, errorMessage);
            }
            default -> {
                this.handler.loading = false;
                this.callback.onError(errorCode, errorMessage);
            }
        }
    }

}
