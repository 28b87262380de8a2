package backevent;

/**
 * One receiver of back events. Only an enabled handler bound to a dispatcher gets them.
 */
public abstract class BackEventHandler {
    public BackEventDispatcher dispatcher;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (dispatcher != null) {
            dispatcher.handlerStack.update();
        }
    }

    public void onBack() {
    }
}
