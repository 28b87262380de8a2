/*
 * Runs tasks serially on the wrapped executor. execute wraps each task so that, when it finishes,
 * a() polls the next one. g holds the wrapper currently running, so a new task starts at once only
 * when g is null. Every change to the queue and to g happens under lock c.
 */
package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in submission order, on the wrapped executor.
public final class u_2 implements Executor {
    public Runnable g;
    public final Object c = new Object();
    public final ArrayDeque d = new ArrayDeque();
    public final Executor f;

    public u_2(Executor executor) {
        this.f = executor;
    }

    public final void a() {
        synchronized (this.c) {
            Runnable runnable = (Runnable) this.d.poll();
            this.g = runnable;
            if (runnable != null) {
                this.f.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.c) {
            this.d.add(new t_2(0, this, runnable));
            if (this.g == null) {
                a();
            }
        }
    }
}
