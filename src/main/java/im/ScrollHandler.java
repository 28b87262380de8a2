package im;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the chat's delayed work on the main thread.
 */
public final class ScrollHandler extends Handler {
    public ScrollHandler() {
        super(Looper.getMainLooper());
    }
}
