package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back-press callback: handleBack runs while it is enabled and its owner is started.
 */
public abstract class BooleanCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<CallbackBackHandler> handlers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<AutoCloseable> closeables = new CopyOnWriteArrayList<>();

    public BooleanCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBack();
}
