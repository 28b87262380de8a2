/*
 * Listener for the followed-moments fragment: refresh and load-more adjust its page and reload,
 * and a tapped grid item opens the moment detail screen.
 */
package app.moment;

import android.content.Intent;

import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.IntCallback;

public final class MomentFollowListener implements OnRefreshListener, OnLoadMoreListener, IntCallback {
    public final MomentFollowFragment fragment;

    public MomentFollowListener(MomentFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        MomentFollowFragment momentFollowFragment = fragment;
        // Out-of-range positions are ignored; the chosen MomentBean is passed as the articlesBean
        // extra.
        if (position >= 0 && position < momentFollowFragment.moments.size()) {
            MomentBean momentBean = (MomentBean) momentFollowFragment.moments.get(position);
            Intent intent = new Intent(momentFollowFragment.getActivity(), MomentDetailActivity.class);
            intent.putExtra("articlesBean", momentBean);
            momentFollowFragment.startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page moves first, so loadMoments requests the next page; an empty reply moves it back.
        fragment.page++;
        fragment.loadMoments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 and leaves lastMomentId as earlier loads set it.
        fragment.page = 1;
        fragment.loadMoments();
    }
}
