package app.proxy;

import android.app.Application;

import compat.RecreateCallback;

/**
 * The two steps posted around an activity relaunch: 7 hands the callback the token of the
 * activity being recreated, 8 unregisters the callback from the application.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;
    public final boolean flag;

    public PostedAction(Object target, int kind, Object argument, boolean flag) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((RecreateCallback) target).token = argument;
                return;
            default:
                ((Application) target).unregisterActivityLifecycleCallbacks((RecreateCallback) argument);
                return;
        }
    }
}
