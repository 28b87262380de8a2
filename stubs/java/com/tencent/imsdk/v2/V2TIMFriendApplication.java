// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** A pending friend request, as one of its two users sees it. */
public class V2TIMFriendApplication {
    static final int COME_IN = 1;
    static final int SEND_OUT = 2;

    private final String userID;
    private final String nickname;
    private final String faceUrl;
    private final int type;
    boolean read;

    V2TIMFriendApplication(V2TIMUserInfo other, int type) {
        this(other.getUserID(), other.getNickName(), other.getFaceUrl(), type);
    }

    private V2TIMFriendApplication(String userID, String nickname, String faceUrl, int type) {
        this.userID = userID;
        this.nickname = nickname;
        this.faceUrl = faceUrl;
        this.type = type;
    }

    /** @return the other user */
    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** @return the request's wording; requests carry none, so "" */
    public String getAddWording() {
        return "";
    }

    /** @return 1 for a request to this user, 2 for one this user sent */
    public int getType() {
        return type;
    }

    V2TIMFriendApplication copy() {
        V2TIMFriendApplication copy = new V2TIMFriendApplication(userID, nickname, faceUrl, type);
        copy.read = read;
        return copy;
    }
}
