package androidx.core.view;

import callbacks.BackPressHandler;

/**
 * Runs one small action selected by c on d and f; 1 passes the dispatcher f to the back press
 * handler d.
 */
public final class p_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object f;

    public p_2(int c, Object d, Object f) {
        this.c = c;
        this.d = d;
        this.f = f;
    }

    @Override
    public void run() {
        switch (c) {
            default:
                ((BackPressHandler) d).handleBackPress(f);
                return;
        }
    }
}
