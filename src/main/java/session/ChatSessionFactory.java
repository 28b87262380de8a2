package session;

/**
 * Makes sessions of a given size.
 */
public interface ChatSessionFactory {
    ChatSession createSession(int width, int height);

    long passThrough(long arg);
}
