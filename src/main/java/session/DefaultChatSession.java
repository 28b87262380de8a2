package session;

/**
 * The session that holds nothing.
 */
public final class DefaultChatSession implements ChatSession {
}
