package com.google.gson.internal;

/**
 * Throw helper for states that must not happen.
 */
public final class a_2 {

    /**
     * Throws a RuntimeException with the given message.
     */
    public static void d(String message) {
        throw new RuntimeException(message);
    }
}
