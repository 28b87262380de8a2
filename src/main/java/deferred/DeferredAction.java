package deferred;

/**
 * An action run later.
 */
public interface DeferredAction {
    void execute();
}
