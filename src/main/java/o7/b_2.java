package o7;

/**
 * Hex digit decoding used when a byte string is read from hex text.
 */
public final class b_2 {

    /**
     * Returns the value 0..15 of one hex digit, in either case.
     */
    public static int a(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }
        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
