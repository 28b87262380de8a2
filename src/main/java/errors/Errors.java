package errors;

/**
 * Failure of a state the code cannot go on from.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
