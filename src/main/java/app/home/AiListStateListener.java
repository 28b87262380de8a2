/*
 * Play-state listener for the AI list screen's video view. It pauses the view whenever state 3 or
 * 7 is reported, or whenever the view is playing at the time of the call.
 */
package app.home;

import com.dalmeto.grasfeel.ui.home.AiListActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class AiListStateListener implements BaseVideoView.OnStateChangeListener {
    public final AiListActivity activity;

    public AiListStateListener(AiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayStateChanged(int state) {
        if (state == 7 || state == 3 || activity.videoView.isPlaying()) {
            activity.videoView.pause();
        }
    }

    @Override
    public final void onPlayerStateChanged(int state) {
    }
}
