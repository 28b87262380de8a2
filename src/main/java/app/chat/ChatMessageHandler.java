/*
 * Receives new and edited IM messages, keeps only those for the open one-to-one chat, and appends
 * them to a ChatMessageList, sending at most one read receipt per second. History pages arrive
 * through the static applyMessages or applyFetchedMessages. These drop stale results, mark the
 * conversation read and insert the converted messages. sendMessage hands an outgoing message to
 * the IM SDK and adds it to the list. Every path first checks isReady, which needs messageList and
 * the conversation held by the RevokeHandler subclass. Because the code casts this to
 * RevokeHandler, any concrete instance must be a RevokeHandler.
 */
package app.chat;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.w0_2;

import com.dalmeto.grasfeel.base.GFApplication;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiRequestClient;
import app.chat.video.RevokeHandler;
import app.ui2.AppUtils;
import app.util.AppCallbacks;
import callback.MessageActionCallback;
import util.StringUtils;
import app.message.ChatMessage;
import im.MessageCallback;
import app.chat.model.MessageConverter;
import im.ScrollHandler;
import im.UserProfile;
import task.MarkReadTask;

public abstract class ChatMessageHandler extends V2TIMAdvancedMsgListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Target of every insert; while null, isReady stays false and all handlers do nothing.
     */
    public ChatMessageList messageList;

    public final ScrollHandler handler;

    /**
     * Read receipts for incoming messages are sent only while true; off by default.
     */
    public boolean readReceiptEnabled;

    /**
     * Time in milliseconds of the last immediate mark-as-read; starting at 0 makes the first
     * receipt go out at once.
     */
    public long lastReadTime;

    /**
     * Cleared when a deferred MarkReadTask is posted, so a burst of messages inside one second
     * queues at most one task.
     */
    public boolean canScheduleRead;

    /**
     * Cleared when a history page returns fewer than 20 messages, meaning no older page remains.
     */
    public boolean hasMore;

    /**
     * Cleared by applyMessages, applyFetchedMessages and MessageListCallback when a history
     * request finishes or fails.
     */
    public boolean loading;

    public ChatMessageHandler() {
        this.readReceiptEnabled = false;
        this.lastReadTime = 0L;
        this.canScheduleRead = true;
        this.handler = new ScrollHandler();
    }

    public final boolean isReady() {
        return this.messageList != null && (
                (RevokeHandler) this
        ).layer != null;
    }

    /**
     * Converts one SDK message and appends it when it belongs to the open chat. update is passed
     * through to addMessage and is true only for edits coming from onRecvMessageModified.
     */
    public final void handleMessage(V2TIMMessage message, boolean update) {
        if (isReady()) {
            ChatConversation conversation = (
                    (RevokeHandler) this
            ).layer;
            ChatMessage tim = MessageConverter.toChatMessage(message);
            if (tim != null && isReady()) {
                String id = null;
                // Group messages are ignored. A one-to-one message from any user other than
                // conversation.userId leaves id null, so nothing is added or marked read.
                if (!TextUtils.isEmpty(message.getGroupID())) {
                    return;
                } else if (!TextUtils.isEmpty(message.getUserID())) {
                    if (StringUtils.isEqual(conversation.userId,
                            message.getUserID())) {
                        id = message.getUserID();
                    }
                }
                if (id != null) {
                    messageList.addMessage(tim, update);
                    // Marks the chat read at most once a second; a later call is deferred.
                    if (readReceiptEnabled) {
                        long now = System.currentTimeMillis();
                        long diff = now - lastReadTime;
                        if (diff >= 1000L) {
                            if (!TextUtils.isEmpty(message.getUserID())) {
                                V2TIMManager.getMessageManager()
                                        .markC2CMessageAsRead(message.getUserID(),
                                                new AppCallbacks(29));
                            } else if (!TextUtils.isEmpty(null)) {
                                V2TIMManager.getMessageManager()
                                        .markGroupMessageAsRead(
                                                null, new ChatStubCallback(0)
                                        );
                            }

                            lastReadTime = now;
                        } else {
                            if (canScheduleRead) {
                                canScheduleRead = false;
                                MarkReadTask task = new MarkReadTask(
                                        this, id, null
                                );
                                handler.postDelayed(
                                        task, 1000L - diff
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onRecvNewMessage(V2TIMMessage message) {
        message.getMsgID();
        // Element type 2 is the SDK's custom element. Such a message is dropped when extractCustom
        // finds nothing in it.
        if (message.getElemType() == 2) {
            MessageConverter.parseCustomData(
                    message.getCustomElem()
                            .getData());
            if (MessageConverter.extractCustom(message) == null) {
                return;
            }
        }

        this.handleMessage(message, false);
    }

    @Override
    public final void onRecvMessageModified(V2TIMMessage message) {
        this.handleMessage(message, true);
    }

    /**
     * Handles one page of history for conversation. prepend is true for older pages, whose order
     * is reversed before insertion. callback receives the updated list.
     */
    public static void applyMessages(
            ChatMessageHandler handler,
            List<V2TIMMessage> data,
            ChatConversation conversation,
            boolean prepend,
            MessageActionCallback callback) {
        // Identity check that drops a page whose conversation is no longer the open one, for
        // example after switching chats before the response arrived. In that case loading is left
        // as it was.
        if (conversation == (
                (RevokeHandler) handler
        ).layer) {
            handler.loading = false;
            if (handler.isReady()) {
                // Finds the first unread message from someone other than the current user. If that
                // message has a url, a play_animation broadcast carries it. The loop stops at that
                // message either way, so at most one broadcast is sent per page.
                for (int i = 0; i < data.size(); ++i) {
                    V2TIMMessage msg = data.get(i);
                    if (!msg.isRead() && !StringUtils.isEqual(
                            msg.getSender(), AppUtils.getCurrentUserId())
                    ) {
                        ChatMessage tim = MessageConverter
                                .toChatMessage(msg);
                        if (tim != null && !TextUtils.isEmpty(tim.url)) {
                            Intent intent = new Intent(
                                    "play_animation"
                            );
                            intent.putExtra("url", tim.url);
                            GFApplication.instance.sendBroadcast(
                                    intent
                            );
                        }
                        break;
                    }
                }
                V2TIMManager.getMessageManager()
                        .markC2CMessageAsRead(
                                StringUtils.toImId(conversation.userId),
                                new AppCallbacks(29)
                        );
                // A page shorter than 20 ends paging: 12 results set hasMore false, while exactly
                // 20 leave it unchanged.
                if (data.size() < 20) {
                    handler.hasMore = false;
                }
                // Copied so that reversing does not reorder the caller's list.
                List<V2TIMMessage> messages = new ArrayList<>(data);
                if (prepend) {
                    Collections.reverse(messages);
                }
                List<ChatMessage> converted = MessageConverter
                        .toChatMessages(messages);
                handler.messageList.addMessages(converted, prepend);
                for (int j = 0; j < converted.size(); ++j) {
                    ChatMessage msg = converted.get(j);
                    if (msg.status == 1) {
                        handler.sendMessage(msg, true, null);
                    }
                }
                callback.onSuccess(handler.messageList);
            }
        }
    }

    /**
     * Same as applyMessages but without the animation scan or the hasMore update. The conversation
     * is always marked read, while callback runs only when markRead is true.
     */
    public static void applyFetchedMessages(
            ChatMessageHandler handler,
            List<V2TIMMessage> data,
            ChatConversation conversation,
            boolean prepend,
            boolean markRead,
            MessageActionCallback callback) {
        if (conversation == (
                (RevokeHandler) handler
        ).layer) {
            handler.loading = false;
            if (handler.isReady()) {
                V2TIMManager.getMessageManager()
                        .markC2CMessageAsRead(
                                StringUtils.toImId(conversation.userId),
                                new AppCallbacks(29)
                        );
                List<V2TIMMessage> messages = new ArrayList<>(data);
                if (prepend) {
                    Collections.reverse(messages);
                }
                List<ChatMessage> converted = MessageConverter
                        .toChatMessages(messages);
                handler.messageList.addMessages(converted, prepend);
                for (int j = 0; j < converted.size(); ++j) {
                    ChatMessage msg = converted.get(j);
                    if (msg.status == 1) {
                        handler.sendMessage(msg, true, null);
                    }
                }
                if (markRead) {
                    callback.onSuccess(handler.messageList);
                }
            }
        }
    }

    /**
     * Does nothing for a null message, a message whose status is already 1, or a call made before
     * isReady holds.
     */
    public final void sendMessage(
            ChatMessage message,
            boolean isResend,
            MessageCallback callback) {
        if (isReady() && message != null && message.status != 1) {
            message.sending = true;
            ChatStubCallback stubCallback = new ChatStubCallback(
                    1
            );
            String src = ((RevokeHandler) this).layer.name;
            UserProfile user = (UserProfile) ApiRequestClient.getInstance()
                    .profile;
            if (ApiRequestClient.getInstance() != null && user != null) {
                TextUtils.isEmpty("");
            }
            ChatConversation conversation = ((RevokeHandler) this).layer;
            String formattedId = StringUtils.toImId(
                    conversation.userId);
            // The push extension carries the Gson JSON of a ChatStubCallback(1), which holds only
            // its kind field: {"kind":1}.
            V2TIMOfflinePushInfo pushInfo = new V2TIMOfflinePushInfo();
            byte[] extData = new Gson().toJson(stubCallback)
                    .getBytes();
            pushInfo.setExt(extData);
            pushInfo.setAndroidOPPOChannelID("loveSpousePro");

            V2TIMMessage timMessage = message.timMessage;
            // The unread-count and last-message exclusions are cleared only when a user profile is
            // loaded.
            if (user != null && timMessage != null) {
                timMessage.setExcludedFromUnreadCount(false);
                timMessage.setExcludedFromLastMessage(false);
            }
            // Without a timMessage nothing is sent and msgId is not assigned, yet the message may
            // still be listed below.
            if (timMessage != null) {
                w0_2 sendCallback = new w0_2();
                sendCallback.f = this;
                sendCallback.c = callback;
                sendCallback.d = message;
                // The SDK returns the new message id, which is stored on the message so a later
                // resend can find its list entry.
                String id = V2TIMManager.getMessageManager()
                        .sendMessage(timMessage, formattedId, null, 0, false, pushInfo,
                                sendCallback
                        );
                message.msgId = id;
            }
            // Types 256 to 275 are sent but not added to the list here; every other type gets
            // status 1 and is shown.
            if (message.msgType < 256 || message.msgType > 275) {
                message.status = 1;
                ChatMessageList list = messageList;
                // A resend removes the entry with the same msgId and appends the message again,
                // moving it to the end; if no entry matches, nothing is added.
                if (isResend) {
                    List<ChatMessage> items = list.items;
                    for (int i1 = 0; i1 < items.size(); ++i1) {
                        if (items.get(i1).msgId.equals(
                                message.msgId
                        )) {
                            items.remove(i1);
                            list.addMessage(message, false);
                            break;
                        }
                    }
                } else {
                    list.addMessage(message, false);
                }
            }
        }
    }

}
