/*
 * Reacts to a finished recording by showing it on the camera view. Depending on a flag, it either
 * changes the view's state or loops the video on the view's surface. It also sets a callback field
 * on the dispatcher's target.
 */
package app.video;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.Surface;

import androidx.appcompat.widget.a0_2;

import com.dalmeto.grasfeel.ui.im.video.JCameraView;

import app.dispatch.CallbackDispatcher;
import app.ui2.MultiCallback;
import videocapture.PreparedStarter;
import videocapture.VideoSizeAdjuster;

import java.io.IOException;

public final class VideoPlayerController {

    public final CallbackDispatcher dispatcher;

    /**
     * When true, a ready video only changes the view state and is not played.
     */
    public final boolean skipPlayback;

    public VideoPlayerController(CallbackDispatcher dispatcher, boolean skipPlayback) {
        this.dispatcher = dispatcher;
        this.skipPlayback = skipPlayback;
    }

    public final void onVideoReady(String str, Bitmap bitmap) {
        // The dispatcher's target must be an a0_2 whose f field holds the JCameraView.
        a0_2 perf = (a0_2) this.dispatcher.target;
        JCameraView jCameraView = (JCameraView) perf.f;
        boolean skip = this.skipPlayback;
        if (skip) {
            jCameraView.setState(3);
            // Returning here skips the callback assignment at the end of the method.
            return;
        } else {
            jCameraView.videoPath = str;
            jCameraView.thumbnail = bitmap;
            try {
                MediaPlayer mediaPlayer = jCameraView.mediaPlayer;
                if (mediaPlayer == null) {
                    jCameraView.mediaPlayer = new MediaPlayer();
                } else {
                    // reset returns an existing player to the idle state, where setDataSource is
                    // allowed again; a new player starts idle.
                    mediaPlayer.reset();
                }
                jCameraView.mediaPlayer.setDataSource(str);
                Surface surface = jCameraView.surfaceView.getHolder().getSurface();
                jCameraView.mediaPlayer.setSurface(surface);
                // 1 is MediaPlayer's scale-to-fit scaling mode, and stream type 3 is
                // AudioManager's music stream.
                jCameraView.mediaPlayer.setVideoScalingMode(1);
                jCameraView.mediaPlayer.setAudioStreamType(3);
                jCameraView.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeAdjuster(jCameraView));
                jCameraView.mediaPlayer.setOnPreparedListener(new PreparedStarter(jCameraView, 0));
                jCameraView.mediaPlayer.setLooping(true);
                // Preparation runs asynchronously; the prepared and size listeners set above react
                // when it completes.
                jCameraView.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached after playback setup even if setDataSource threw, since the IOException is only
        // printed.
        perf.d = (MultiCallback) perf.j;
    }
}
