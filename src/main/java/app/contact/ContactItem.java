/*
 * Holds one contact's display data. updateFromInfo fills it from an IM friend record, and
 * getDisplayName shows it.
 */
package app.contact;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

import util.StringUtils;

import java.io.Serializable;

/**
 * 联系人实体，保存字母分组信息与 V2TIM 用户资料。
 */
public final class ContactItem implements Serializable {
    /**
     * ContactListAdapter compares this with the next item's key to decide how far the row divider
     * is indented.
     */
    public String key;
    public String userId;
    public String nickname;
    public String remark;
    public String avatarUrl;
    public String uuid;
    public String groupName;
    public boolean selected;

    public final void updateFromInfo(V2TIMFriendInfo info) {
        // A null info, or a null user profile, leaves the matching fields with their earlier
        // values.
        if (info != null) {
            userId = StringUtils.toImId(info.getUserID());
            remark = info.getFriendRemark();
            if (info.getUserProfile() != null) {
                nickname = info.getUserProfile().getNickName();
                avatarUrl = info.getUserProfile().getFaceUrl();
                if (info.getUserProfile().getCustomInfo() != null && info.getUserProfile().getCustomInfo().get("uuid") != null) {
                    // The uuid custom field comes as a byte array and is decoded with the default
                    // charset before toImId.
                    uuid = StringUtils.toImId(new String((byte[]) info.getUserProfile().getCustomInfo().get("uuid")));
                }
            }
        }
    }

    /**
     * Picks the remark, then the nickname, then userId, skipping null or empty values. For
     * example, remark "" and nickname "Ann" give "Ann".
     */
    public final String getDisplayName() {
        return !TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(nickname) ? nickname : userId;
    }
}
