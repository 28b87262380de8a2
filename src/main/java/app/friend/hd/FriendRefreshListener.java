/*
 * Answers each pull-to-refresh or autoRefresh on the friend page by requesting the IM friend list,
 * with the result routed through a CallbackDispatcher tied to the fragment.
 */
package app.friend.hd;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;

import app.dispatch.CallbackDispatcher;

public final class FriendRefreshListener implements OnRefreshListener {
    public final FriendListFragment owner;

    public FriendRefreshListener(FriendListFragment instance) {
        owner = instance;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        V2TIMManager.getFriendshipManager().getFriendList(new CallbackDispatcher(owner, 16));
    }
}
