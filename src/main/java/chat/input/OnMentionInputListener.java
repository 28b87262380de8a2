package chat.input;

/**
 * Told by the chat text box when a mention key ("@") is typed; the input bar's recorder callback
 * is the one that listens.
 */
public interface OnMentionInputListener {
}
