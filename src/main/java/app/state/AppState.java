package app.state;

/**
 * The configuration the app received at start.
 */
public final class AppState {
    public static Object configInfo;
    public static String code = "";

    private AppState() {
    }
}
