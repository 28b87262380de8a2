package backevent;

import java.util.ArrayDeque;

/**
 * The handlers of a dispatcher, newest first. The first enabled one is the current handler.
 */
public final class HandlerStack {
    public final ArrayDeque<BackEventHandler> activeHandlers = new ArrayDeque<>();
    public final BackEventDispatcher owner;
    public BackEventHandler current;

    public HandlerStack(BackEventDispatcher owner) {
        this.owner = owner;
    }

    /**
     * Picks the current handler again and switches the inputs on only while there is one.
     */
    public void update() {
        current = null;
        for (BackEventHandler handler : activeHandlers) {
            if (handler.enabled) {
                current = handler;
                break;
            }
        }
        for (OnBackInvokedInput input : owner.inputs) {
            input.setActive(current != null);
        }
    }
}
