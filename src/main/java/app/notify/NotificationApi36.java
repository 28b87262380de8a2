package app.notify;

import android.app.Notification;

/**
 * Notification builder settings that exist from API 36, looked up at run time.
 */
public final class NotificationApi36 {
    private NotificationApi36() {
    }

    public static void applyPromotedOngoing(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
