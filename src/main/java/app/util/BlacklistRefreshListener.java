package app.util;

import com.dalmeto.grasfeel.ui.mine.BlackListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMManager;

import app.dispatch.CallbackDispatcher2;

/**
 * Blacklist screen host: a refresh reloads the IM blacklist, and the list adapter reaches the
 * screen through it.
 */
public final class BlacklistRefreshListener implements OnRefreshListener {
    public final BlackListActivity activity;

    public BlacklistRefreshListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        V2TIMManager.getFriendshipManager().getBlackList(new CallbackDispatcher2(activity, 27));
    }
}
