package listener;

/**
 * An action run once for each listener it is given.
 */
public interface Function {
    void accept(Object listener);
}
