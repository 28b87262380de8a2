package app.home;

import com.dalmeto.grasfeel.ui.home.VideoModeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Video list paging of the video mode screen: a refresh reloads page 1, a load-more asks for the
 * next page. The adapter also reaches the screen through it.
 */
public final class VideoModeListener implements OnRefreshListener, OnLoadMoreListener {
    public final VideoModeActivity activity;

    public VideoModeListener(VideoModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadVideoList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.loadVideoList();
    }
}
