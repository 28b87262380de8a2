/*
 * Forwards each message from the chat input to the layout's chat manager as a first send, not a
 * resend, with a new ChatLoadCallback handling success and errors.
 */
package app.chat;

import com.dalmeto.grasfeel.ui.im.chat.ChatLayout;

import chat.input.InputListener;
import app.message.ChatMessage;
import messagelist.SendCallback;

public final class ChatMessageSender implements InputListener, SendCallback {

    public final BaseChatLayout chatLayout;

    public ChatMessageSender(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    @Override
    public void sendMessage(ChatMessage message) {
        this.chatLayout.getChatManager().sendMessage(message, false, new ChatLoadCallback(this.chatLayout));
    }

}
