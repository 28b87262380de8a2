package messaging;

import com.dalmeto.grasfeel.ui.message.NewFriendActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;

import app.adapter.IndexCallback;
import app.dispatch.CallbackDispatcher;
import app.friend.hd.MultiActionListener;

/**
 * NewFriendActivity's pull-to-refresh, which reloads the friend applications, and its first
 * list's row listener, which opens the accept/refuse dialog of the tapped application.
 */
public final class FriendRequestListener implements OnRefreshListener, IndexCallback {
    public final NewFriendActivity activity;

    public FriendRequestListener(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(activity, 18));
    }

    @Override
    public void onIndex(int index) {
        new MultiActionListener(new CallbackDispatcher(activity, 18), 0).onIndex(index);
    }
}
