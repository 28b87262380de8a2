package app.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * The owner a back-press callback was added for.
 */
public final class CallbackHandle {
    public final LifecycleOwner owner;
    public final BooleanCallback callback;

    public CallbackHandle(LifecycleOwner owner, BooleanCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
