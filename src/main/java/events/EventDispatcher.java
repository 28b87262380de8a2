/*
 * Keeps the listeners for one window index in a copy-on-write list, so iterating it sees a stable
 * snapshot.
 */
package events;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of one window index.
 */
public class EventDispatcher {
    public final int index;
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public EventDispatcher(int index) {
        this.index = index;
    }
}
