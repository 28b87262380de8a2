/*
 * Moves cache progress events from any thread to the main thread and fans them out to a shared
 * list of listeners. onCacheAvailable packs the file and the percentage into a Message.
 * handleMessage then calls every listener on the main looper. Listeners receive the url given at
 * construction, not the one passed to onCacheAvailable.
 */
package app.proxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Class that redirect {@link CacheListener#onCacheAvailable(File, String, int)} events to main thread.
 */
public final class CacheListenerHandler extends Handler implements CacheListener {

    public final String url;
    public final CopyOnWriteArrayList listeners;

    public CacheListenerHandler(String url, CopyOnWriteArrayList listeners) {
        super(Looper.getMainLooper());
        this.url = url;
        this.listeners = listeners;
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        Message message = obtainMessage();
        message.arg1 = percentsAvailable;
        message.obj = file;
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        // The CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // dispatch do not break the loop.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            CacheListener listener = (CacheListener) iterator.next();
            listener.onCacheAvailable((File) msg.obj, url, msg.arg1);
        }
    }
}
