package im;

/**
 * Base type of the chat listeners.
 */
public class BaseListener {
}
