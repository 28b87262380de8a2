package app.functional;

/**
 * Maps one value to another.
 */
public interface Function {
    Object invoke(Object value);
}
