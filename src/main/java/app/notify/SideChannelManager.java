/*
 * Runs a background HandlerThread whose handler accepts only message 0, which holds a
 * SideChannelNotification. For each service that answers the side-channel bind action and whose
 * package is an enabled notification listener, it binds the service, sends the notification once
 * connected, then unbinds. Messages with any other code are left unhandled.
 */
package app.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.INotificationSideChannel;

/**
 * Delivers side-channel notifications on its own thread: message 0 carries a
 * SideChannelNotification, which goes to every side-channel service of an enabled notification
 * listener.
 */
public final class SideChannelManager implements Handler.Callback {
    public static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        // The thread is started before its looper is read, because getLooper waits until the
        // looper exists; the handler then runs handleMessage on this thread.
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        if (msg.what != 0) {
            // Returning false passes the message on as unhandled.
            return false;
        }
        SideChannelNotification task = (SideChannelNotification) msg.obj;
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0)) {
            String pkg = info.serviceInfo.packageName;
            // The setting lists components as package/class, so a package followed by a slash
            // marks an enabled listener; when the setting is null, every service is skipped.
            if (listeners == null || !listeners.contains(pkg + "/")) {
                continue;
            }
            Intent intent = new Intent(ACTION_BIND_SIDE_CHANNEL).setComponent(new ComponentName(pkg, info.serviceInfo.name));
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        task.send(INotificationSideChannel.Stub.asInterface(service));
                    } catch (RemoteException ignored) {
                    }
                    // Unbinds right after the one send, so each binding carries only this
                    // notification.
                    context.unbindService(this);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        }
        return true;
    }
}
