package app.notify;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system NotificationManager of a context, with the one side channel shared by all posters.
 */
public final class NotificationManagerWrapper {
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannel;

    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
