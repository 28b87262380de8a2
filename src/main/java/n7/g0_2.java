package n7;

/**
 * Shared throw helpers.
 */
public final class g0_2 {

    /**
     * Rejects an argument with the given message.
     */
    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Rethrows a checked exception unchecked.
     */
    public static void q(Throwable t) {
        throw new RuntimeException(t);
    }
}
