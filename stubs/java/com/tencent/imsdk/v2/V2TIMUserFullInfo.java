// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.util.HashMap;

/**
 * A user's full profile. A new one, passed to setSelfInfo, changes only the fields set on it (and
 * the custom info put into it).
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    /** 0 accepts any friend request, 1 asks for acceptance, 2 refuses; -1 is unset. */
    int allowType = -1;
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
        this.allowType = 1;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    void merge(V2TIMUserFullInfo info) {
        if (info.nickName != null) {
            nickName = info.nickName;
        }
        if (info.faceUrl != null) {
            faceUrl = info.faceUrl;
        }
        if (info.allowType >= 0) {
            allowType = info.allowType;
        }
        customInfo.putAll(info.customInfo);
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo copy = new V2TIMUserFullInfo(userID);
        copy.merge(this);
        copy.customInfo = new HashMap<>(customInfo);
        return copy;
    }
}
