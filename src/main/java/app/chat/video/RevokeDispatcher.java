/*
 * Keeps one shared list of chat message handlers and, when the messaging SDK reports a revoked
 * message, forwards its ID to the message list of each handler that reports itself ready.
 */
package app.chat.video;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;

import java.util.ArrayList;

import app.chat.ChatMessageHandler;

public final class RevokeDispatcher extends V2TIMAdvancedMsgListener {
    public final static RevokeDispatcher instance = new RevokeDispatcher();
    public final ArrayList listeners;

    public RevokeDispatcher() {
        this.listeners = new ArrayList();
    }

    @Override
    public final void onRecvMessageRevoked(String str) {
        // Handlers that are not ready skip the revoke rather than receive it later.
        for (int i = 0; i < this.listeners.size(); i++) {
            ChatMessageHandler chatMessageHandler = (ChatMessageHandler) this.listeners.get(i);
            if (chatMessageHandler.isReady()) {
                chatMessageHandler.messageList.revokeMessage(str);
            }
        }
    }
}
