/*
 * Builds a chat message handler that, on construction, registers itself with the SDK message
 * manager and adds itself once to the shared revoke dispatcher list.
 */
package app.chat.video;

import com.tencent.imsdk.v2.V2TIMManager;

import app.chat.ChatConversation;
import app.chat.ChatMessageHandler;

public final class RevokeHandler extends ChatMessageHandler {

    public static RevokeHandler instance;
    public ChatConversation layer;
    /** Set while a chat screen is in the foreground. */
    public boolean active;
    public boolean firstLoad;

    public RevokeHandler() {
        // The message list and conversation start empty, so the dispatcher's ready check decides
        // whether this handler takes revokes yet.
        messageList = null;
        layer = null;
        hasMore = true;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
        // The contains check keeps a handler from being listed twice.
        if (!RevokeDispatcher.instance.listeners.contains(this)) {
            RevokeDispatcher.instance.listeners.add(this);
        }
    }

    public boolean isActive() {
        return active;
    }
}
