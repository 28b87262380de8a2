/*
 * Drives paging and item taps on UserHomeActivity: refresh resets its page to 1, load-more
 * advances it, and both call loadMoments. A tap opens the moment's detail screen.
 */
package app.moment;

import android.content.Intent;

import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.dalmeto.grasfeel.ui.share.UserHomeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.IntCallback;

public final class UserHomeListener implements OnRefreshListener, OnLoadMoreListener, IntCallback {

    public final UserHomeActivity activity;

    public UserHomeListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        activity.page = 1;
        activity.loadMoments();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        activity.page++;
        activity.loadMoments();
    }

    @Override
    public void onItemSelected(int position) {
        // Positions outside the activity's moments list are ignored; unlike MyMomentListener, no
        // tab flag is passed to the detail screen.
        if (position < 0 || position >= activity.moments.size()){
            return;
        }
        MomentBean momentBean = (MomentBean) activity.moments.get(position);
        Intent intent = new Intent(activity, MomentDetailActivity.class);
        intent.putExtra("articlesBean", momentBean);
        activity.startActivity(intent);
    }
}
