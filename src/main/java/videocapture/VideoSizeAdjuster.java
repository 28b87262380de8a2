/*
 * Resizes a JCameraView's preview surface whenever the player reports a video size change, so
 * landscape video fills the view's width at its own aspect ratio.
 */
package videocapture;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dalmeto.grasfeel.ui.im.video.JCameraView;

public final class VideoSizeAdjuster implements MediaPlayer.OnVideoSizeChangedListener {
    public final JCameraView view;

    public VideoSizeAdjuster(JCameraView cam) {
        this.view = cam;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        JCameraView cam = this.view;
        // Dimensions are read from the view's own mediaPlayer rather than the callback's width and
        // height arguments.
        float videoWidth = cam.mediaPlayer.getVideoWidth();
        float videoHeight = cam.mediaPlayer.getVideoHeight();
        // Only landscape video is adjusted; portrait or square video leaves the surface's layout
        // untouched.
        if (videoWidth > videoHeight) {
            // For example, a 1920×1080 video in a 1080-pixel-wide view gives (1080/1920)·1080 =
            // 607 pixels of height.
            int targetHeight = (int) ((videoHeight / videoWidth) * cam.getWidth());
            // Width -1 is MATCH_PARENT, so the surface spans the full width and is centred
            // vertically.
            FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(-1, targetHeight);
            surfaceParams.gravity = Gravity.CENTER;
            cam.surfaceView.setLayoutParams(surfaceParams);
        }
    }
}
