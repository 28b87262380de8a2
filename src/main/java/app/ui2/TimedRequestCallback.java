package app.ui2;

/**
 * Takes a value that is posted on a timer.
 */
public interface TimedRequestCallback {
    default void postUpdate(int value) {
    }
}
