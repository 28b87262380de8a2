/*
 * Applies the result of an IM friend lookup to MomentDetailActivity. The constructor snapshots the
 * request sequence, the user ids and the friend list from query time. run() compares them with the
 * activity's live state and drops or clears the result when anything has changed. Only a result
 * that still matches records the user id and scans the list, after which the activity redraws its
 * comment controls.
 */
package app.moment;

import android.text.TextUtils;

import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import app.ui2.AppUtils;

import callback.ContextHolder;

import util.StringUtils;

import java.util.List;

/**
 * Applies the result of a friend lookup for a moment whose comments are limited to friends.
 */
public final class CommentPermissionChecker implements Runnable {
    public final ContextHolder holder;
    /**
     * Sequence number of the lookup; the result is applied only while this still equals the
     * activity's requestSeq.
     */
    public final int momentId;
    public final String authorId;
    public final String loginUserId;
    public final String friendUserId;
    public final List friendList;

    public CommentPermissionChecker(
            ContextHolder viewHolder,
            int callbackMomentId,
            String userId,
            String currentUserId,
            String normalizedUserId,
            List friends
    ) {
        this.holder = viewHolder;
        this.momentId = callbackMomentId;
        this.authorId = userId;
        this.loginUserId = currentUserId;
        this.friendUserId = normalizedUserId;
        this.friendList = friends;
    }

    @Override
    public final void run() {
        MomentDetailActivity momentDetailActivity = (MomentDetailActivity) holder.context;
        int i = MomentDetailActivity.ZERO;
        boolean isActivityAlive = momentDetailActivity.isActivityAlive();
        boolean allowed = false;
        
        // Stale or late results are ignored without touching the current state
        if (isActivityAlive && momentId == momentDetailActivity.requestSeq) {
            if (momentDetailActivity.detailLoaded) {
                MomentBean momentBean = momentDetailActivity.moment;
                
                // Re-checks at delivery time that the moment has comment permission 1 and that
                // authorId still equals the signed-in app user; a change in between invalidates
                // the result.
                if (momentBean != null && momentBean.getCommentPermission() == 1
                        && TextUtils.equals(authorId, AppUtils.getCurrentUserId())) {
                    String currentUser = V2TIMManager.getInstance().getLoginUser();
                    // The IM login and the normalized author IM id must both equal the ones used
                    // for the lookup, so a result for another account or author is not applied.
                    allowed = TextUtils.equals(loginUserId, currentUser)
                            && TextUtils.equals(
                            friendUserId,
                            StringUtils.toImId(String.valueOf(momentDetailActivity.getAuthorId()))
                    );
                }
            }
            // A live, current request that fails any check clears both flags, so the screen
            // neither keeps waiting nor treats the user as a friend.
            if (!allowed) {
                momentDetailActivity.friendQueryPending = false;
                momentDetailActivity.friendChecked = false;
                momentDetailActivity.refreshControls();
            }
        }
        if (!allowed) {
            return;
        }
        
        momentDetailActivity.friendQueryPending = false;
        momentDetailActivity.friendUserId = authorId;
        // A matching entry sets friendChecked and stops the scan; with no match or a null list the
        // flag keeps its earlier value.
        if (friendList != null) {

            for (Object friendInfoObj : friendList) {
                V2TIMFriendInfo friendInfo = (V2TIMFriendInfo) friendInfoObj;
                
                if (friendInfo != null && TextUtils.equals(friendUserId, friendInfo.getUserID())) {
                    momentDetailActivity.friendChecked = true;

                    break;
                }
            }
        }
        momentDetailActivity.refreshControls();
    }
}
