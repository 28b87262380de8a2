package backevent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import action.ActionCallback;

/**
 * Takes back events from its inputs and hands each to the current handler, or to the fallback
 * when no handler is enabled.
 */
public final class BackEventDispatcher {
    public final ActionCallback fallback;
    public final LinkedHashSet<BackEventHandler> registeredHandlers = new LinkedHashSet<>();
    public final ArrayList<OnBackInvokedInput> inputs = new ArrayList<>();
    public final HandlerStack handlerStack = new HandlerStack(this);

    public BackEventDispatcher(ActionCallback fallback) {
        this.fallback = fallback;
    }

    public void addHandler(BackEventHandler handler) {
        if (registeredHandlers.add(handler)) {
            handlerStack.activeHandlers.addFirst(handler);
            handler.dispatcher = this;
            handlerStack.update();
        }
    }

    public void removeHandler(BackEventHandler handler) {
        registeredHandlers.remove(handler);
        handlerStack.activeHandlers.remove(handler);
        handler.dispatcher = null;
        handlerStack.update();
    }

    /**
     * The priority is the handler level the input serves; the input is switched on while a
     * handler is enabled.
     */
    public void addInput(OnBackInvokedInput input, int priority) {
        input.dispatcher = this;
        input.priority = priority;
        inputs.add(input);
        input.setActive(handlerStack.current != null);
    }

    public void dispatchBack() {
        BackEventHandler handler = handlerStack.current;
        if (handler != null) {
            handler.onBack();
        } else if (fallback != null) {
            fallback.onAction();
        }
    }
}
