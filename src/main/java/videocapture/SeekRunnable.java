/*
 * Runnable that, when run, casts the host dispatcher's target to a JCameraView and calls
 * stopRecord on its machine with the stored position and true.
 */
package videocapture;

import app.dispatch.CallbackDispatcher2;

import com.dalmeto.grasfeel.ui.im.video.JCameraView;

public final class SeekRunnable implements Runnable {
    public final CallbackDispatcher2 host;
    public final long position;

    public SeekRunnable(CallbackDispatcher2 host, long position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        JCameraView cam = (JCameraView) this.host.target;
        cam.machine.stopRecord(this.position, true);
    }
}
