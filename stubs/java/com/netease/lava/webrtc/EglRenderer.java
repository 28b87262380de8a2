// Stand-in for the NetEase NERtc SDK (com.netease.lava.webrtc): rendering types, no rendering.
package com.netease.lava.webrtc;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/** A renderer; its bridges run the callbacks and release the latches they are given. */
public class EglRenderer {
    /** Hears rendered frames. */
    public interface FrameListener {
    }

    public static void a(EglRenderer renderer, Runnable runnable) {
        runnable.run();
    }

    public static void c(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
    }

    public static void e(EglRenderer renderer, Looper looper) {
    }

    public static void f(EglRenderer renderer, CountDownLatch latch) {
        latch.countDown();
    }

    public static void h(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
    }
}
