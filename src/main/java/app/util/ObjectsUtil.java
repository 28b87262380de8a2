package app.util;

/**
 * Null-safe equality.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
