/*
 * Wraps a BackEventDispatcher. The constructor builds it around a type-0 DispatchAdapter holding
 * the given OnBackPressedDispatcher, registers itself as a handler, and exposes it as
 * backCallback.
 */
package app.ui;

import backevent.BackEventDispatcher;
import backevent.BackEventHandler;

public final class BackCallbackHandler extends BackEventHandler {
    public final BackEventDispatcher backCallback;

    @Override
    public final void setEnabled(boolean enabled) {
    }

    public BackCallbackHandler(OnBackPressedDispatcher onBackPressedDispatcher) {
        BackEventDispatcher backEventDispatcher = new BackEventDispatcher(new DispatchAdapter(onBackPressedDispatcher, 0));
        backEventDispatcher.addHandler(this);
        this.backCallback = backEventDispatcher;
    }
}
