package d3;

/**
 * Holder picked by type; r refuses an input that is not supported.
 */
public final class c_2 {
    public final int type;

    public c_2(int type) {
        this.type = type;
    }

    /**
     * Throws an IllegalArgumentException with the given message.
     */
    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }
}
