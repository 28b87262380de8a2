package session;

/**
 * An event passed to a ChatEventListener.
 */
public class Surface2 {
}
