package app.function;

/**
 * Makes a value the first time it is needed.
 */
public interface Initializer {
    Object invoke();
}
