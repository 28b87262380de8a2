package chat.input;

import app.message.ChatMessage;

/**
 * The input bar's message handler: gets each message the user makes.
 */
public interface CommentActionListener {
    void sendMessage(ChatMessage message);
}
