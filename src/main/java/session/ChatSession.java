package session;

/**
 * A session made by a ChatSessionFactory.
 */
public interface ChatSession {
}
