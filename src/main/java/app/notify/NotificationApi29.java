/*
 * Sets two builder options available from API 29: system-generated contextual actions are allowed,
 * and the bubble metadata is cleared to null.
 */
package app.notify;

import android.app.Notification;

/**
 * Notification builder settings that exist from API 29.
 */
public final class NotificationApi29 {
    private NotificationApi29() {
    }

    public static void applySystemActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void applyBubble(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
