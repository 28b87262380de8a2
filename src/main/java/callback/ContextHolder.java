package callback;

/**
 * Holds the screen that a deferred callback reports back to.
 */
public class ContextHolder {
    public Object context;
}
