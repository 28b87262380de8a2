package check;

/**
 * Failure of a view binding that misses a view.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
