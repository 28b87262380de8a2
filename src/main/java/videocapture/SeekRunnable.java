package videocapture;

import dispatch.TargetDispatcher;

import com.dalmeto.grasfeel.ui.im.video.JCameraView;

/**
 * Seeks the camera view's player to position. The host target must be a JCameraView.
 */
public final class SeekRunnable implements Runnable {
    public final TargetDispatcher host;
    public final long position;

    public SeekRunnable(TargetDispatcher host, long position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        JCameraView cam = (JCameraView) this.host.target;
        cam.videoPlayerControls.seekTo(this.position, true);
    }
}
