package messagelist;

import chat.input.CommentActionListener;

/**
 * Sends the messages the input bar makes.
 */
public interface SendCallback extends CommentActionListener {
}
