/*
 * Holds one posted notification (package, id and the notification) and forwards it to a
 * side-channel service binder.
 */
package app.notify;

import android.app.Notification;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

/**
 * A notification to hand to the side-channel services of the listeners.
 */
public final class SideChannelNotification {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public SideChannelNotification(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    public void send(INotificationSideChannel service) throws RemoteException {
        // Passes null as the tag; the package, id and notification go through unchanged.
        service.notify(packageName, id, null, notification);
    }
}
