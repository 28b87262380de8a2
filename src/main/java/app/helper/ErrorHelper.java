package app.helper;

/**
 * Throws the errors of the read-only lists.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
