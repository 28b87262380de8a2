package androidx.appcompat.widget;

/**
 * Marks a path that must not be reached: it always throws.
 */
public final class x3_2 {
    public static void n() {
        throw new NullPointerException();
    }
}
