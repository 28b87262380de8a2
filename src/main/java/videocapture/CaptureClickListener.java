/*
 * Click handler for a CaptureLayout whose action is chosen by kind. Kinds 0 and 1 act on the
 * JCameraView behind the layout's capture callback and then reset the layout. Kinds 2 and 3 both
 * invoke the layout's left callback, and any other value invokes the right callback. A missing
 * callback makes a click a no-op, apart from the reset for 0 and 1.
 */
package videocapture;

import android.view.View;

import com.dalmeto.grasfeel.ui.im.video.CaptureLayout;
import com.dalmeto.grasfeel.ui.im.video.JCameraView;

import app.ui2.MultiCallback;

public final class CaptureClickListener implements View.OnClickListener {
    public final int kind;
    public final CaptureLayout layout;

    public CaptureClickListener(CaptureLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                if (this.layout.captureCallback != null) {
                    // captureCallback is assumed to be a MultiCallback whose target is a
                    // JCameraView; any other type throws ClassCastException.
                    JCameraView cam = (JCameraView) ((MultiCallback) this.layout.captureCallback).target;
                    // Focuses the camera machine on the preview surface's holder using the view's
                    // screen ratio.
                    cam.machine.setHolderFocus(cam.surfaceView.getHolder(), cam.screenRatio);
                }
                // Runs even when there is no capture callback, so the layout always returns to its
                // reset state for kinds 0 and 1.
                this.layout.resetCaptureLayout();
                return;
            }
            case 1: {
                if (this.layout.captureCallback != null) {
                    ((JCameraView) ((MultiCallback) this.layout.captureCallback).target).machine.releasePlayer();
                }
                this.layout.resetCaptureLayout();
                return;
            }
            case 2: {
                if (this.layout.leftCallback != null) {
                    this.layout.leftCallback.onAction();
                    return;
                }
                return;
            }
            case 3: {
                if (this.layout.leftCallback != null) {
                    this.layout.leftCallback.onAction();
                    return;
                }
                return;
            }
            default: {
                if (this.layout.rightCallback != null) {
                    this.layout.rightCallback.onAction();
                    return;
                }
                return;
            }
        }
    }
}
