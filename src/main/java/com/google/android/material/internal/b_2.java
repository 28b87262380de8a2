/*
 * Carries a GFApplication target and a flag, so that updateLoginState(flag) can be posted as a
 * Runnable and run later.
 */
package com.google.android.material.internal;

import com.dalmeto.grasfeel.base.GFApplication;

/**
 * A deferred call: type 4 runs {@link GFApplication#updateLoginState(boolean)} again.
 */
public final class b_2 implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public b_2(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * target must be a GFApplication, or this cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((GFApplication) target).updateLoginState(flag);
    }
}
