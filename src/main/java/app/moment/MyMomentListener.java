/*
 * Handles pull-to-refresh, load-more and item taps for MyMomentActivity by changing its page field
 * and calling its loadMoments, or by opening a moment's detail screen.
 */
package app.moment;

import android.content.Intent;

import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.dalmeto.grasfeel.ui.share.MyMomentActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.IntCallback;

public final class MyMomentListener implements OnRefreshListener, OnLoadMoreListener, IntCallback {

    public final MyMomentActivity activity;

    public MyMomentListener(MyMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        activity.page = 1;
        activity.loadMoments();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Advances page before loading, so page 1 becomes 2 on the first load-more.
        activity.page++;
        activity.loadMoments();
    }

    @Override
    public void onItemSelected(int position) {
        // Out-of-range positions are ignored; the position indexes the adapter's items.
        if (position < 0 || position >= activity.momentAdapter.items.size()){
            return;
        }
        MomentBean momentBean = (MomentBean) activity.momentAdapter.items.get(position);
        Intent intent = new Intent(activity, MomentDetailActivity.class);
        intent.putExtra("articlesBean", momentBean);
        // isZsz is true only while the tab with checkedId 1 is selected.
        intent.putExtra("isZsz", activity.checkedId == 1);
        activity.startActivity(intent);
    }
}
