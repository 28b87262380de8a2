package audio;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends audio renderer events to its listeners on the handler's thread.
 */
public class AudioEventDispatcher {
    public final Handler handler;
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public AudioEventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
