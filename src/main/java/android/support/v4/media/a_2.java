package android.support.v4.media;

import java.util.List;

/**
 * Small string and list helpers shared by many call sites.
 */
public final class a_2 {

    /**
     * Returns the item {@code fromEnd} places from the end: 1 gives the last item.
     */
    public static Object d(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /**
     * Returns {@code prefix} followed by {@code value}, as in "0" + 5.
     */
    public static String f(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Returns {@code a + first + b + second}, as in "index: 3, size: 2".
     */
    public static String j(String a, int first, int second, String b) {
        return a + first + b + second;
    }

    /**
     * Returns the two strings joined.
     */
    public static String l(String a, String b) {
        return a + b;
    }
}
