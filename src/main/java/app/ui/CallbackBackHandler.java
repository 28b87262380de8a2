package app.ui;

import backevent.BackEventHandler;

/**
 * Hands back events to a BooleanCallback. It is enabled while its owner is started and the
 * callback is enabled.
 */
public final class CallbackBackHandler extends BackEventHandler {
    public final BooleanCallback callback;
    public final CallbackHandle handle;

    public CallbackBackHandler(BooleanCallback callback, CallbackHandle handle) {
        this.callback = callback;
        this.handle = handle;
    }

    @Override
    public void setEnabled(boolean active) {
        super.setEnabled(active && callback.enabled);
    }

    @Override
    public void onBack() {
        callback.handleBack();
    }
}
