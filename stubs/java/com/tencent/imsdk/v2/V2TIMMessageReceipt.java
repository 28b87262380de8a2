// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** A user's report of having read a conversation up to a time. */
public class V2TIMMessageReceipt {
    private final String userID;
    private final long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    /** @return the user who read */
    public String getUserID() {
        return userID;
    }

    /** @return when, in seconds */
    public long getTimestamp() {
        return timestamp;
    }
}
