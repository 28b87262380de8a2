package app.chat.model;

/**
 * Whether the IM is in use (it is unless switched off). GFApplicationTask neither starts nor
 * refreshes the IM while this is false.
 */
public final class ImConfig {
    public static boolean enabled = true;

    private ImConfig() {
    }
}
