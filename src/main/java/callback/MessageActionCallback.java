package callback;

import im.MessageCallback;

/**
 * Told when a page of chat history has been applied to the message list, or why it failed.
 */
public interface MessageActionCallback extends MessageCallback {
}
