// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Creates and sends C2C messages of one client and reports the client's incoming messages.
 */
public abstract class V2TIMMessageManager {
    private final V2TIMManager client;

    V2TIMMessageManager(V2TIMManager client) {
        this.client = client;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        client.msgListeners.add(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(1, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(2, new V2TIMCustomElem(data));
    }

    /** @param imagePath the picture file, which receivers download */
    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(3, new V2TIMImageElem(imagePath));
    }

    /**
     * @param soundPath the recording, which receivers download
     * @param duration  its length in seconds
     */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    /**
     * @param videoFilePath the video file
     * @param type          its format, such as "mp4"
     * @param duration      its length in seconds
     * @param snapshotPath  a picture of it
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(5, new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return new V2TIMMessage(8, new V2TIMFaceElem(index, data));
    }

    /**
     * Sends message to receiver: both users' conversations get it, and the receiver's listeners hear
     * onRecvNewMessage. With onlineUserOnly it is only handed to an online receiver and not kept.
     * Group messages are not supported.
     *
     * @return the message ID
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
            boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
            } else if ((groupID != null && !groupID.isEmpty()) || receiver == null || receiver.isEmpty()) {
                V2TIMService.fail(callback, 6017, "only C2C messages are supported");
            } else if (V2TIMService.blacklist(receiver).contains(me)) {
                V2TIMService.fail(callback, 20007, "the receiver has blocked the sender");
            } else {
                V2TIMUserFullInfo profile = V2TIMService.profile(me);
                message.sender = me;
                message.userID = receiver;
                message.nickName = profile.getNickName();
                message.faceUrl = profile.getFaceUrl();
                message.timestamp = System.currentTimeMillis() / 1000;
                message.read = true;
                V2TIMMessage received = message.copy();
                received.userID = me;
                received.read = false;
                if (onlineUserOnly) {
                    V2TIMService.emit(receiver, c -> c.msgListeners, l -> l.onRecvNewMessage(received));
                } else {
                    deliver(me, receiver, message, false);
                    deliver(receiver, me, received, true);
                    V2TIMService.emit(receiver, c -> c.msgListeners, l -> l.onRecvNewMessage(received));
                }
                V2TIMService.ok(callback, message);
            }
        }
        return message.getMsgID();
    }

    private static void deliver(String owner, String peer, V2TIMMessage message, boolean incoming) {
        Map<String, V2TIMService.Conv> conversations = V2TIMService.conversations(owner);
        V2TIMService.Conv conv = conversations.get(peer);
        boolean isNew = conv == null;
        if (isNew) {
            conv = new V2TIMService.Conv(peer);
            conversations.put(peer, conv);
        }
        conv.messages.add(message);
        if (!message.excludedFromLastMessage) {
            conv.last = message;
        }
        if (incoming && !message.excludedFromUnreadCount) {
            conv.unread++;
        }
        conv.order = V2TIMService.nextSeq();
        V2TIMService.conversationEvent(owner, conv, isNew);
    }

    /** Marks the conversation with userID read and sends userID a read receipt. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            V2TIMService.markRead(client.loginUser, userID);
        }
        V2TIMService.ok(callback);
    }

    /** Groups are not supported: always fails. */
    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMService.fail(callback, 6017, "groups are not supported");
    }

    /**
     * Hands callback up to count messages of the conversation with userID that came before lastMsg
     * (the latest ones without it), newest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
            V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            V2TIMService.Conv conv = V2TIMService.conversations(client.loginUser).get(userID);
            List<V2TIMMessage> messages = conv == null ? new ArrayList<>() : conv.messages;
            int end = lastMsg == null ? messages.size() : 0;
            for (int i = 0; lastMsg != null && i < messages.size(); i++) {
                if (messages.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                    end = i;
                }
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(messages.get(i));
            }
        }
        V2TIMService.ok(callback, page);
    }

    /** Removes the messages of the conversation with userID; the conversation stays. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            V2TIMService.Conv conv = V2TIMService.conversations(client.loginUser).get(userID);
            if (conv != null) {
                conv.messages.clear();
                conv.last = null;
                conv.unread = 0;
                V2TIMService.conversationEvent(client.loginUser, conv, false);
            }
        }
        V2TIMService.ok(callback);
    }
}
