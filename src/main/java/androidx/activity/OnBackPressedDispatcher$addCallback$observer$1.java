/*
 * Ties a back handler to its owner's lifecycle: ON_START enables it, ON_STOP disables it, and
 * ON_DESTROY detaches it from the dispatcher's back callback and from its own callback's handler
 * list, then unregisters this observer.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.CallbackBackHandler;
import app.ui.OnBackPressedDispatcher;

/**
 * Enables a back handler while its owner is started and removes it when the owner is destroyed.
 */
public final class OnBackPressedDispatcher$addCallback$observer$1 implements LifecycleEventObserver {
    public final CallbackBackHandler handler;
    public final OnBackPressedDispatcher dispatcher;
    public final Lifecycle lifecycle;

    public OnBackPressedDispatcher$addCallback$observer$1(CallbackBackHandler handler, OnBackPressedDispatcher dispatcher, Lifecycle lifecycle) {
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Events other than start, stop and destroy match no branch and change nothing.
        if (event == Lifecycle.Event.ON_START) {
            handler.setEnabled(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            handler.setEnabled(false);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the handler from both lists before removing the observer leaves neither
            // list holding it after destroy.
            dispatcher.getDispatcherHolder().backCallback.removeHandler(handler);
            handler.callback.handlers.remove(handler);
            lifecycle.removeObserver(this);
        }
    }
}
