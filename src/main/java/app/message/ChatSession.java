package app.message;

/**
 * The chat session held by the request client.
 */
public class ChatSession {
}
