/*
 * Runs one of two jobs on its own thread, chosen by kind. Kind 0 calls decode on a BufferDecoder
 * until it returns false, rethrowing an interrupt as IllegalStateException. Kind 1 opens the
 * CameraManager singleton's camera if none is held, then starts preview on the JCameraView's
 * surface holder with its screen ratio.
 */
package media.decoder;

import com.dalmeto.grasfeel.ui.im.video.JCameraView;

import codec.BufferDecoder;
import videocapture.CameraManager;

public final class DecoderThread extends Thread {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BufferDecoder bufferDecoder = (BufferDecoder) this.target;
                try {
                    while (bufferDecoder.decode()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            default:
                JCameraView jCameraView = (JCameraView) this.target;
                CameraManager cameraEngine = CameraManager.getInstance();
                // Opens only when no camera is held, so a repeated run reuses the open one.
                if (cameraEngine.camera == null) {
                    cameraEngine.openCamera(cameraEngine.cameraId);
                }
                CameraManager.getInstance().startPreview(jCameraView.surfaceView.getHolder(), jCameraView.screenRatio);
                return;
        }
    }

    public DecoderThread(BufferDecoder bufferDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.target = bufferDecoder;
    }

    public DecoderThread(JCameraView jCameraView) {
        super();
        this.kind = 1;
        this.target = jCameraView;
    }
}
