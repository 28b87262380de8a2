/*
 * Shows the play screen's back icon only while the player reports state 5 and hides it for every
 * other play state; player state changes are ignored.
 */
package app.chat.video;

import android.view.View;

import com.dalmeto.grasfeel.databinding.ActivityVideoPlayBinding;
import com.dalmeto.grasfeel.ui.im.chat.VideoPlayActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoStateListener implements BaseVideoView.OnStateChangeListener {

    public final VideoPlayActivity activity;

    public VideoStateListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateChanged(int i) {
        // The binding is read from the activity on each callback.
        final ActivityVideoPlayBinding binding = this.activity.binding;
        // 5 为播放完成状态
        if (i == 5) {
            binding.backIcon.setVisibility(View.VISIBLE);
        } else {
            binding.backIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int i) {
    }
}
