/*
 * Refresh and load-more both request conversations through a MultiCallback of type 19 and differ
 * only in the start they pass and in the page count. The activity's page, lastClickTime, maxSize
 * and hasMore are state shared with that callback's handling.
 */
package messaging;

import com.dalmeto.grasfeel.ui.message.MerchantMsgActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;

import app.ui2.MultiCallback;

/**
 * MerchantMsgActivity's refresh (the conversation list from the start) and load-more (the next
 * maxSize conversations from lastClickTime, the next sequence of the last page).
 */
public final class UpdateInfo implements OnRefreshListener, OnLoadMoreListener {
    public final MerchantMsgActivity activity;

    public UpdateInfo(MerchantMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        // A start of 0 requests the list from the first conversation. lastClickTime is passed as
        // the next-sequence argument.
        activity.lastClickTime = 0L;
        V2TIMManager.getConversationManager().getConversationList(activity.lastClickTime, activity.maxSize, new MultiCallback(activity, 19));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no more pages, the footer's loading state is ended here, because no request is sent
        // and no callback will arrive to end it.
        if (!activity.hasMore) {
            refreshLayout.finishLoadMore();
            return;
        }
        activity.page++;
        V2TIMManager.getConversationManager().getConversationList(activity.lastClickTime, activity.maxSize, new MultiCallback(activity, 19));
    }
}
