/*
 * Connects the platform back callback to a BackEventDispatcher: setActive registers or unregisters
 * this callback with the platform dispatcher, and each platform back event is forwarded to
 * dispatchBack.
 */
package backevent;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Back events from the platform dispatcher, registered at the given platform priority while
 * active.
 */
public final class OnBackInvokedInput implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher platform;
    public final int platformPriority;
    public BackEventDispatcher dispatcher;
    public int priority;
    public boolean active;

    public OnBackInvokedInput(OnBackInvokedDispatcher platform, int platformPriority) {
        this.platform = platform;
        this.platformPriority = platformPriority;
    }

    public void setActive(boolean active) {
        // The dispatcher's update calls this for every input on each change, so repeated calls
        // with the same state must return early; this stops the callback being registered twice or
        // unregistered when it is not registered.
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (active) {
            platform.registerOnBackInvokedCallback(platformPriority, this);
        } else {
            platform.unregisterOnBackInvokedCallback(this);
        }
    }

    @Override
    public void onBackInvoked() {
        if (dispatcher != null) {
            dispatcher.dispatchBack();
        }
    }
}
