package chat.input;

/**
 * A message handler set on the input bar.
 */
public interface InputListener extends CommentActionListener {
}
