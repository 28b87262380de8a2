/*
 * Listener for MomentListFragment: refresh and load-more change its paging state and reload, and a
 * tapped item opens that moment's detail screen.
 */
package app.moment;

import android.content.Intent;

import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.IntCallback;

import java.util.ArrayList;

public final class MomentListListener implements OnRefreshListener, OnLoadMoreListener, IntCallback {
    public final MomentListFragment fragment;

    public MomentListListener(MomentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page is raised before loadMoments reads it, so a fragment on page 2 loads page 3.
        fragment.page++;
        fragment.loadMoments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh resets momentId to 0 and page to 1 before loading, so the list starts again from
        // its first page.
        fragment.momentId = 0;
        fragment.page = 1;
        fragment.loadMoments();
    }

    @Override
    public void onItemSelected(int position) {
        MomentListFragment momentListFragment = fragment;
        ArrayList moments = momentListFragment.moments;
        // Positions outside the list are ignored; the MomentBean travels to MomentDetailActivity
        // as the articlesBean extra.
        if (position >= 0 && position < moments.size()) {
            MomentBean momentBean = (MomentBean) moments.get(position);
            Intent intent = new Intent(momentListFragment.getActivity(), MomentDetailActivity.class);
            intent.putExtra("articlesBean", momentBean);
            momentListFragment.startActivity(intent);
        }
    }
}
