// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** A snapshot of a C2C conversation. */
public class V2TIMConversation {
    private final String userID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String userID, V2TIMMessage lastMessage, int unreadCount) {
        this.userID = userID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    /** @return the peer */
    public String getUserID() {
        return userID;
    }

    /** @return "c2c_" and the peer */
    public String getConversationID() {
        return "c2c_" + userID;
    }

    /** @return the latest message, or null once the history is cleared */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
