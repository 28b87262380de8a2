/*
 * BooleanCallback subclass with an empty handleBack; the flag passes straight to the superclass.
 */
package app.home;

import app.ui.BooleanCallback;

public final class NoOpCallback extends BooleanCallback {
    public NoOpCallback(boolean isSupportRelocated) {
        super(isSupportRelocated);
    }

    @Override
    public void handleBack() {
    }

}
