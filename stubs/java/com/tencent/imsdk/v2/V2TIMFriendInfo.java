// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** A friend or blacklisted user, with their profile. */
public class V2TIMFriendInfo {
    private final String userID;
    private final V2TIMUserFullInfo userProfile;

    V2TIMFriendInfo(String userID, V2TIMUserFullInfo userProfile) {
        this.userID = userID;
        this.userProfile = userProfile;
    }

    public String getUserID() {
        return userID;
    }

    /** @return the remark; the service keeps none, so "" */
    public String getFriendRemark() {
        return "";
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
