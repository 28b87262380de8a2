package app.helper;

/**
 * The state of the app-id config request: whether a config was stored, and the last request's
 * outcome (null before any).
 */
public final class ConfigManager {
    public static volatile boolean loaded;
    public static volatile Boolean lastResult;

    private ConfigManager() {
    }

    public static void notifyResult(boolean success) {
        lastResult = success;
    }
}
