/*
 * Holds integer IDs for two array resources, numbered one apart.
 */
package com.dalmeto.grasfeel;

public final class R$array {
    public static final int emoji_filter_key = 2130903040;
    public static final int emoji_filter_value = 2130903041;

    private R$array() {
    }
}
