/*
 * Links the share message screen's refresh and load-more gestures to its paged request, and opens
 * a user's home page for a tapped item. Both gestures end their animation at once. Refresh then
 * sets page to 1 and load-more advances it by one, and each calls requestShareMessages.
 */
package app.friend.hd;

import android.os.Bundle;

import model.ListItem2;
import app.ui2.AppUtils;

import com.dalmeto.grasfeel.databinding.ActivitySystemMsgBinding;
import com.dalmeto.grasfeel.ui.message.ShareMsgActivity;
import com.dalmeto.grasfeel.ui.share.UserHomeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ShareMsgRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ShareMsgActivity activity;
    public ShareMsgRefreshListener(ShareMsgActivity shareMsgActivity) {
        activity = shareMsgActivity;
    }

    public final void openUserHome(int i) {
        ShareMsgActivity shareMsgActivity = this.activity;
        // An item without a user opens nothing. Otherwise the user id is sent to UserHomeActivity
        // under the user_id extra.
        ListItem2 item = (ListItem2) shareMsgActivity.adapter.getItem(i);
        if (item.getUser() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", item.getUser().getUserId());
            AppUtils.launchWithExtras(shareMsgActivity, UserHomeActivity.class, bundle);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = ShareMsgActivity.DEFAULT_VALUE;
        ShareMsgActivity shareMsgActivity = this.activity;
        // The footer animation stops before the request is sent, so it does not wait for the
        // response.
        refreshLayout.finishLoadMore();
        shareMsgActivity.page++;
        shareMsgActivity.requestShareMessages();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ShareMsgActivity shareMsgActivity = this.activity;
        ActivitySystemMsgBinding activityShareMsgBinding = shareMsgActivity.binding;
        activityShareMsgBinding.refreshLayout.finishRefresh();
        // page is reset to 1 before the request, so a refresh fetches the first page again.
        shareMsgActivity.page = 1;
        shareMsgActivity.requestShareMessages();
    }
}
