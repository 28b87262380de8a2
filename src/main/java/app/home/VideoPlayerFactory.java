/*
 * Player factory for the video screen. It builds a VideoPlayerManager around a new
 * VideoPlaybackCallback and an action runnable, stores the manager in the activity's playerHolder
 * and returns it. Each call replaces the previous holder.
 */
package app.home;

import android.content.Context;

import app.friend.hd.ActionRunnable;
import player.PlayerCore;
import app.video.PlayerConfig;
import app.video.VideoPlayerManager;
import com.dalmeto.grasfeel.ui.home.VideoActivity;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class VideoPlayerFactory extends PlayerFactory {
    /**视频*/
    public final VideoActivity activity;

    public VideoPlayerFactory(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final AbstractPlayer createPlayer(Context context) {
        /**配置*/
        VideoPlaybackCallback listener = new VideoPlaybackCallback(activity);
        ActionRunnable runnable = new ActionRunnable(this, 7);
        activity.playerHolder = new VideoPlayerManager(context, listener, runnable);
        /**全屏旋转*/
        boolean ok = activity.resumed;
        PlayerConfig config = activity.playerHolder.config;
        config.fullScreenEnabled = ok;
        PlayerCore core = activity.playerHolder.player;
        if (core != null) {
            boolean rotate = ok && config.rotateEnabled;
            core.setAutoRotate(rotate);
        }
        return activity.playerHolder;
    }
}
