// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** A friend request to send. */
public class V2TIMFriendAddApplication {
    final String userID;
    /** 1 adds them to the sender's list only, 2 (the default) both ways. */
    int addType = 2;
    private String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
