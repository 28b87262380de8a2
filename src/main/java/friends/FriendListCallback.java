package friends;

import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import util.StringUtils;

/**
 * The answer to a moment screen's friend-list query: whether the moment's author is a friend of
 * the signed-in user. An answer to an older query (seq no longer current), or one that arrives
 * after the IM user changed, is dropped.
 */
public final class FriendListCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {
    public final MomentDetailActivity activity;
    public final int seq;
    public final String userId;
    public final String loginUser;
    public final String authorUserId;

    public FriendListCallback(MomentDetailActivity activity, int seq, String userId, String loginUser, String authorUserId) {
        this.activity = activity;
        this.seq = seq;
        this.userId = userId;
        this.loginUser = loginUser;
        this.authorUserId = authorUserId;
    }

    private boolean current() {
        return activity.isActivityAlive() && seq == activity.requestSeq
                && StringUtils.isEqual(V2TIMManager.getInstance().getLoginUser(), loginUser);
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> friends) {
        if (!current()) {
            return;
        }
        boolean isFriend = false;
        if (friends != null) {
            for (V2TIMFriendInfo friend : friends) {
                if (StringUtils.isEqual(friend.getUserID(), authorUserId)) {
                    isFriend = true;
                    break;
                }
            }
        }
        activity.friendQueryPending = false;
        activity.friendChecked = isFriend;
        activity.friendUserId = userId;
        activity.refreshControls();
    }

    @Override
    public void onError(int code, String desc) {
        if (!current()) {
            return;
        }
        activity.friendQueryPending = false;
        activity.friendChecked = false;
        activity.friendUserId = "";
        activity.refreshControls();
    }
}
