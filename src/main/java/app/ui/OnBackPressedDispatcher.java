/*
 * Owns a lazily built BackCallbackHandler and feeds back callbacks into its BackEventDispatcher.
 * addCallback wraps each callback in a CallbackBackHandler, pushes it onto the dispatcher's active
 * handlers and observes the owner's lifecycle. It leaves a closeable on the callback that removes
 * that observer. registerOnBackInvokedCallback attaches a platform OnBackInvokedDispatcher to the
 * same dispatcher.
 */
package app.ui;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher$addCallback$observer$1;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.result.LazyValue;
import backevent.BackEventDispatcher;
import backevent.HandlerStack;
import backevent.OnBackInvokedInput;

public final class OnBackPressedDispatcher {
    /**
     * Built by DispatcherInitializer on the first getDispatcherHolder call, so the handler exists
     * only once a callback or input needs it.
     */
    public final LazyValue dispatcherHolder;
    public final Runnable onBackInvokedCallback;

    public OnBackPressedDispatcher(Runnable runnable) {
        this.onBackInvokedCallback = runnable;
        DispatcherInitializer initializer = new DispatcherInitializer(this, 0);
        this.dispatcherHolder = new LazyValue(initializer);
    }

    public final void addCallback(LifecycleOwner owner, BooleanCallback onBackPressedCallback) {
        onBackPressedCallback.getClass();
        Lifecycle lifecycle = owner.getLifecycle();
        // A destroyed owner gets no handler and no observer.
        if (((LifecycleRegistry) lifecycle).getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        CallbackHandle callbackHandle = new CallbackHandle(owner, onBackPressedCallback);
        CallbackBackHandler cancellable = new CallbackBackHandler(onBackPressedCallback, callbackHandle);
        onBackPressedCallback.handlers.add(cancellable);
        cancellable.setEnabled(false);
        BackEventDispatcher backEventDispatcher = getDispatcherHolder().backCallback;
        backEventDispatcher.getClass();
        // add returns false for a handler already in the set, which skips the stack update. A
        // handler already bound to a dispatcher throws IllegalArgumentException.
        if (backEventDispatcher.registeredHandlers.add(cancellable)) {
            HandlerStack handlerStack = backEventDispatcher.handlerStack;
            handlerStack.getClass();
            if (cancellable.dispatcher != null) {
                throw new IllegalArgumentException(("Handler '" + cancellable + "' is already registered with a dispatcher").toString());
            }
            // The newest handler goes to the head of the active handlers before update recomputes
            // the stack.
            handlerStack.activeHandlers.addFirst(cancellable);
            cancellable.dispatcher = backEventDispatcher;
            handlerStack.update();
        }
        OnBackPressedDispatcher$addCallback$observer$1 lifecycleEventObserver = new OnBackPressedDispatcher$addCallback$observer$1(cancellable, this, lifecycle);
        lifecycle.addObserver(lifecycleEventObserver);
        AutoCloseable closeable = new AutoCloseable() {
            @Override
            public final void close() {
                lifecycle.removeObserver(lifecycleEventObserver);
            }
        };
        // Kept on the callback so that closing it removes the lifecycle observer.
        onBackPressedCallback.closeables.add(closeable);
    }

    public final BackCallbackHandler getDispatcherHolder() {
        return (BackCallbackHandler) this.dispatcherHolder.getValue();
    }

    public final void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher) {
        // Two inputs wrap the same platform dispatcher; each is built with a different value and
        // added with a different second argument.
        getDispatcherHolder().backCallback.addInput(new OnBackInvokedInput(dispatcher, 0), 1);
        getDispatcherHolder().backCallback.addInput(new OnBackInvokedInput(dispatcher, 1000000), 0);
    }
}
