package app.result;

/**
 * Marks a lazy value that has not been made yet.
 */
public final class Uninitialized {
    public static final Uninitialized VALUE = new Uninitialized();

    private Uninitialized() {
    }
}
