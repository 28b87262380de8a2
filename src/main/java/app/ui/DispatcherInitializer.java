package app.ui;

import app.function.Initializer;

/**
 * Builds the back-event machinery of an OnBackPressedDispatcher on first use.
 */
public final class DispatcherInitializer implements Initializer {
    public final OnBackPressedDispatcher dispatcher;
    public final int type;

    public DispatcherInitializer(OnBackPressedDispatcher dispatcher, int type) {
        this.dispatcher = dispatcher;
        this.type = type;
    }

    @Override
    public Object invoke() {
        return new BackCallbackHandler(dispatcher);
    }
}
