/*
 * Drives comment paging and reload on the moment detail screen, and applies comment-permission
 * save states posted through the view model's LiveData. Refresh restarts at page 1 and reloads
 * both comments and detail; load more advances one page. A pending state shows progress and waits.
 * A finished state commits or reports the result, then clears the LiveData and loads the detail if
 * it was never loaded.
 */
package app.moment;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import moments.MomentDetailState;

public final class MomentDetailRefreshObserver implements OnRefreshListener, OnLoadMoreListener, Observer {
    public final MomentDetailActivity activity;

    public MomentDetailRefreshObserver(MomentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Page is advanced before the request, so loadComments reads the next page number.
        activity.page++;
        activity.loadComments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.page = 1;
        activity.loadComments();
        activity.loadMomentDetail();
    }

    @Override
    public void onChanged(Object t) {
        MomentDetailState commentReplyListener = (MomentDetailState) t;
        MomentDetailActivity momentDetailActivity = activity;
        int i = MomentDetailActivity.ZERO;

        // Only states for the moment on screen are taken; moment must be non-null here because its
        // id is read.
        if (momentDetailActivity.isActivityAlive() && commentReplyListener != null && momentDetailActivity.moment.getId() == commentReplyListener.momentId) {
            momentDetailActivity.savedIndex = commentReplyListener.permission;
            momentDetailActivity.pendingTag = commentReplyListener.tag;
            momentDetailActivity.updating = true;
            // While the save is in flight, its values are stored and shown and the LiveData keeps
            // its value.
            if (commentReplyListener.pending) {
                momentDetailActivity.updatePermissionOptions();
                momentDetailActivity.refreshControls();
                momentDetailActivity.showProgress();
                return;
            }
            MomentDetailActivity momentDetailActivity2 = activity;
            boolean z = commentReplyListener.success;
            String str = commentReplyListener.message;
            if (momentDetailActivity2.isActivityAlive() && momentDetailActivity2.updating) {
                momentDetailActivity2.updating = false;
                momentDetailActivity2.dismissProgress();
                // The new permission is kept only when the save succeeded, the moment is still the
                // user's own and the tag equals the signed-in user id; otherwise the server
                // message, or a default text if it is empty, is shown.
                if (!z || !momentDetailActivity2.isOwnMoment() ||
                        !TextUtils.equals(momentDetailActivity2.pendingTag, AppUtils.getCurrentUserId())) {
                    AppUtils.showToast(
                            TextUtils.isEmpty(str) ?
                                    momentDetailActivity2.getString(R.string.moment_comment_permission_save_failed) :
                                    str
                    );
                } else {
                    momentDetailActivity2.moment.setCommentPermission(momentDetailActivity2.savedIndex);
                    if (momentDetailActivity2.permissionDialog != null) {
                        momentDetailActivity2.permissionDialog.dismiss();
                    }
                }
                // savedIndex goes back to -1 once the result is handled, before options and
                // controls are redrawn.
                momentDetailActivity2.savedIndex = -1;
                momentDetailActivity2.updatePermissionOptions();
                momentDetailActivity2.refreshControls();
            }
            // Setting null delivers null to this observer, which the null check drops, so a
            // finished result is not applied twice.
            momentDetailActivity.viewModel.liveData.setValue(null);
            if (!momentDetailActivity.detailLoaded) {
                momentDetailActivity.loadMomentDetail();
            }
        }
    }
}
