package app.result;

/**
 * A value made the first time it is read.
 */
public interface Lazy {
    Object getValue();
}
