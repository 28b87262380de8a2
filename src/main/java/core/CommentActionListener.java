package core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background worker and its start-up gate. The first post starts the worker; once the
 * worker has run, ready is set on the main thread and the tasks posted before then run there, in
 * order.
 */
public final class CommentActionListener {
    public static volatile boolean ready;
    public static final ExecutorService worker = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ArrayList<Runnable> pending = new ArrayList<>();
    public static boolean started;

    private CommentActionListener() {
    }

    /**
     * Runs task on the background worker.
     */
    public static void execute(Runnable task) {
        worker.execute(task);
    }

    /**
     * Queues task (null only starts the worker) to run on the main thread once ready; after that
     * it is posted there directly.
     */
    public static synchronized void post(Runnable task) {
        if (ready) {
            if (task != null) {
                mainHandler.post(task);
            }
            return;
        }
        if (task != null) {
            pending.add(task);
        }
        if (!started) {
            started = true;
            execute(() -> mainHandler.post(CommentActionListener::open));
        }
    }

    private static synchronized void open() {
        ready = true;
        for (Runnable task : pending) {
            task.run();
        }
        pending.clear();
    }
}
