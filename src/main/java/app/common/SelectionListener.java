package app.common;

import app.ui2.TimedRequestCallback;

/**
 * Takes the values an audio level meter reports, as onError.
 */
public interface SelectionListener extends TimedRequestCallback {
    void onError(int what);

    @Override
    default void postUpdate(int value) {
        onError(value);
    }
}
