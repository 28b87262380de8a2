package z3;

import com.airbnb.lottie.utils.Logger;

/**
 * Logging of the animation network loader.
 */
public final class c_2 {

    /**
     * Debug trace point; debug logging is off in this build.
     */
    public static void a() {
    }

    /**
     * Logs a warning.
     */
    public static void b(String message) {
        Logger.warning(message);
    }
}
