/*
 * Delivers one stored event to the dispatcher's listeners, passing it to each listener that is a
 * functions.Consumer and skipping all others.
 */
package audio;

/**
 * Hands one audio event to every listener of the dispatcher.
 */
public final class EventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object event;
    public final int kind;

    public EventTask(AudioEventDispatcher dispatcher, Object event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The list is copy-on-write, so a listener added or removed during delivery does not
        // change this pass, which walks the list as it stood when the loop began.
        for (Object listener : dispatcher.listeners) {
            if (listener instanceof functions.Consumer) {
                ((functions.Consumer) listener).accept(event);
            }
        }
    }
}
