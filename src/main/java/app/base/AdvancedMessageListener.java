/*
 * Handles IM SDK message events for the app: read receipts update read flags in the active chat
 * list, and new messages are either rebroadcast inside the package or shown as a system
 * notification. The choice between those two paths depends on app.launchBlocked. The notification
 * path turns the SDK message into a Conversation and drops messages with no sender nickname or no
 * display text. It then fills a Notification.Builder field by field and posts it directly or hands
 * it to a shared side-channel manager.
 */
package app.base;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.x3_2;
import androidx.collection.ArraySet;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.ChatMessageList;
import app.message.ChatMessage;
import app.message.Conversation;
import app.chat.model.MessageConverter;
import app.chat.video.RevokeHandler;
import app.notify.NotificationApi29;
import app.notify.NotificationApi36;
import app.notify.NotificationManagerWrapper;
import compat.PermissionHelper;
import app.notify.SideChannelManager;
import app.notify.SideChannelNotification;
import util.StringUtils;

public final class AdvancedMessageListener extends V2TIMAdvancedMsgListener {
    /**
     * Application object read for the launchBlocked flag, the package name and sendBroadcast.
     */
    public final GFApplication app;

    public AdvancedMessageListener(GFApplication app) {
        this.app = app;
    }

    /**
     * Marks messages in RevokeHandler's list as read up to the newest receipt from the peer it
     * tracks. Only messages whose state actually flips to read are reported to the list.
     */
    @Override
    public final void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        // Creates the shared handler lazily on first use, so later code can read rh.layer and
        // rh.messageList without a null check on the instance.
        if (RevokeHandler.instance == null) {
            RevokeHandler.instance = new RevokeHandler();
        }
        RevokeHandler rh = RevokeHandler.instance;
        receiptList.size();
        // Ignores receipts when the handler is inactive or the list is empty. The scan below
        // then has entries to look at.
        if (!rh.isActive() || receiptList.size() == 0) return;
        // Picks the newest receipt from rh.layer.userId. Receipts from other users are skipped,
        // and nothing changes when none comes from that user.
        V2TIMMessageReceipt current = null;
        for (V2TIMMessageReceipt p : receiptList) {
            if (StringUtils.isEqual(p.getUserID(), rh.layer.userId)) {
                if (current == null || current.getTimestamp() < p.getTimestamp()) current = p;
            }
        }
        if (current == null) return;
        ChatMessageList m = rh.messageList;
        ArrayList<ChatMessage> messages = m.items;
        // Example: with a receipt timestamp of 100, a message at time 90 that is still unread
        // becomes read and notifyChanged(4, i) fires for it. A message at 110 is forced to unread.
        // A message at 90 that is already read is left alone and fires nothing.
        for (int i2 = 0; i2 < messages.size(); i2++) {
            ChatMessage message = messages.get(i2);
            if (message.time > current.getTimestamp()) {
                message.read = false;
            } else if (!message.read) {
                message.read = true;
                m.notifyChanged(4, i2);
            }
        }
    }

    @Override
    public final void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
        // When launchBlocked is false the message goes out as an in-package broadcast carrying the
        // V2TIMMessage extra, and no notification is built.
        if (!app.launchBlocked) {
            Intent broadcastIntent = new Intent("kVideoMsg");
            broadcastIntent.setPackage(app.getPackageName());
            broadcastIntent.putExtra("V2TIMMessage", v2TIMMessage);
            app.sendBroadcast(broadcastIntent);
            return;
        }
        Conversation f;
        // Only the sender nickname, face URL, user id, timestamp and converted last message are
        // copied into the Conversation. If conversion returns null, lastMessage stays unset and
        // the check below stops the notification.
        if (v2TIMMessage == null) {
            f = null;
        } else {
            f = new Conversation();
            f.lastMessageTime = v2TIMMessage.getTimestamp();
            ChatMessage converted = MessageConverter.toChatMessage(v2TIMMessage);
            if (converted != null) {
                f.lastMessage = converted;
            }
            f.title = v2TIMMessage.getNickName();
            if (!TextUtils.isEmpty(v2TIMMessage.getFaceUrl())) {
                f.faceUrl = v2TIMMessage.getFaceUrl();
            }
            f.id = StringUtils.toImId(v2TIMMessage.getUserID());
        }
        // A message with an empty nickname is never shown, because the notification title would be
        // blank.
        if (f == null || TextUtils.isEmpty(f.title)) {
            return;
        }
        ChatMessage chatMessage = f.lastMessage;
        if (chatMessage == null || chatMessage.displayText == null || TextUtils.isEmpty(chatMessage.displayText.toString())) {
            return;
        }

        // Builds and posts the notification for the incoming message
        GFApplication application = GFApplication.instance;
        String title = f.title;
        CharSequence contentTitle = title;
        String content = f.lastMessage.displayText.toString();
        CharSequence contentText = content;
        // NEW_TASK is needed because the activity is started from the application context.
        // CLEAR_TASK replaces any existing task with a fresh MainActivity.
        Intent intent = new Intent(application, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("message", content);
        int sdkInt = Build.VERSION.SDK_INT;
        // FLAG_IMMUTABLE is mandatory from API 31. Request code 0 and the same target activity
        // make every notification share one PendingIntent, so with FLAG_UPDATE_CURRENT the
        // "message" extra of older notifications is replaced by the latest content.
        PendingIntent contentIntent = PendingIntent.getActivity(application, 0, intent,
                sdkInt >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        // No actions, persons or invisible actions are ever added
        ArrayList<Object> actions = new ArrayList<>();
        ArrayList<Object> persons = new ArrayList<>();
        ArrayList<Object> invisibleActions = new ArrayList<>();
        // This Notification object only holds defaults (icon, flags, when) that are copied into
        // the builder below. It is never posted itself.
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList<String> people = new ArrayList<>();
        notification.icon = R.mipmap.ic_logo_round;
        // Caps title and text at 5120 characters. For example, a 6000-character message is cut to
        // its first 5120.
        if (contentTitle != null && title.length() > 5120) {
            contentTitle = title.subSequence(0, 5120);
        }
        if (contentText != null && content.length() > 5120) {
            contentText = content.subSequence(0, 5120);
        }
        int flags = notification.flags;
        // DEFAULT_ALL plus SHOW_LIGHTS and AUTO_CANCEL means a tap dismisses the notification; the
        // builder reads these flags back below.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags = flags | Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        // On Android 13 and later, posting stops when the user has turned notifications off for
        // the app.
        if (sdkInt >= 33 && !new NotificationManagerWrapper(application).manager.areNotificationsEnabled()) {
            return;
        }
        NotificationManagerWrapper notificationManager = new NotificationManagerWrapper(application);
        // A new id is taken from the clock for each message, so notifications stack instead of
        // replacing one another. Two messages in the same millisecond get the same id, and the
        // second replaces the first.
        int notificationId = (int) System.currentTimeMillis();
        // A non-zero result from the permission check stops posting before any builder work is
        // done.
        if (PermissionHelper.check(application, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        Bundle builderExtras = new Bundle();
        // Uses the app's message channel. On Android 8 and later the channel's settings decide
        // sound, vibration and importance.
        Notification.Builder builder = new Notification.Builder(application, "grasfeel_message_channel");
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentInfo(null)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(0)
                .setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        Iterator<Object> actionIterator = actions.iterator();
        if (actionIterator.hasNext()) {
            actionIterator.next();
            x3_2.n();
            return;
        }
        // Shows the timestamp taken from notification.when and keeps the notification unbundled
        // and uncategorised.
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        // Below API 28, person URIs are merged with the plain people list through an ArraySet so
        // each entry is added only once.
        if (sdkInt < 28) {
            ArrayList<String> personUris = new ArrayList<>(persons.size());
            Iterator<Object> personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                x3_2.n();
                return;
            }
            ArraySet<String> combined = new ArraySet<>(people.size() + personUris.size());
            combined.addAll(personUris);
            combined.addAll(people);
            people = new ArrayList<>(combined);
        }
        for (String person : people) {
            builder.addPerson(person);
        }
        Bundle carExtras;
        // Car extensions are attached only when invisible actions exist. Otherwise the builder's
        // extras are set to null.
        if (invisibleActions.size() > 0) {
            carExtras = new Bundle();
            Bundle carExtensions = carExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActionBundle = new Bundle();
            if (invisibleActions.size() > 0) {
                if (invisibleActions.get(0) == null) {
                    throw new NullPointerException();
                }
                x3_2.n();
                return;
            }
            carExtensions.putBundle("invisible_actions", invisibleActionBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleActionBundle);
            carExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        } else {
            carExtras = null;
        }
        builder.setExtras(carExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id literal is non-empty, so this always runs and clears the sound, defaults,
        // lights and vibration set earlier, leaving alerting to the channel.
        if (!TextUtils.isEmpty("grasfeel_message_channel")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        int currentSdk = Build.VERSION.SDK_INT;
        if (currentSdk >= 28) {
            Iterator<Object> personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                personIterator.next();
                x3_2.n();
                return;
            }
        }
        // API 29 and API 36 extras are applied through separate helper classes, so the newer
        // builder methods are called only on devices that have them.
        if (currentSdk >= 29) {
            NotificationApi29.applySystemActions(builder);
            NotificationApi29.applyBubble(builder);
        }
        if (currentSdk >= 36) {
            NotificationApi36.applyPromotedOngoing(builder);
        }
        Notification built = builder.build();
        Bundle extras = built.extras;
        // When the built notification asks for the side channel, it is queued on the shared
        // SideChannelManager's handler. Any copy already posted under the same id is then
        // cancelled locally.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            String packageName = notificationManager.context.getPackageName();
            SideChannelNotification task = new SideChannelNotification(packageName, notificationId, built);
            // The lock makes sure concurrent callers create only one SideChannelManager, built on
            // the application context so it does not hold onto a shorter-lived context.
            synchronized (NotificationManagerWrapper.sideChannelLock) {
                if (NotificationManagerWrapper.sideChannel == null) {
                    NotificationManagerWrapper.sideChannel =
                            new SideChannelManager(notificationManager.context.getApplicationContext());
                }
                NotificationManagerWrapper.sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.manager.cancel(null, notificationId);
            return;
        }
        // Normal path: posts with a null tag, so the notification is identified only by
        // notificationId.
        notificationManager.manager.notify(null, notificationId, built);
    }
}
