/*
 * Handles download progress for the AI list screen. Once a download reports 100 percent, it
 * releases the current video view and, if the finished URL is the head of videoUrlList, advances
 * the preload queue.
 */
package app.home;

import com.dalmeto.grasfeel.ui.home.AiListActivity;

import java.io.File;

public final class AiListDownloadCallback implements b4.a_2 {
    public final AiListActivity activity;

    public AiListDownloadCallback(AiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(File file, String url, int percent) {
        // Below 100 percent nothing is done. The URL is compared with the list head, so a
        // completed download of any other URL does not advance the queue.
        if (percent >= 100) {
            if (activity.videoView != null) {
                activity.videoView.release();
                activity.videoView = null;
            }
            if (activity.videoUrlList != null && !activity.videoUrlList.isEmpty() && activity.videoUrlList.get(0).equals(url)) {
                activity.advancePreloadQueue();
            }
        } else {
            int DEFAULT_FLAG = AiListActivity.DEFAULT_FLAG;
        }
    }
}
