/*
 * Action callback that relays to a JCameraView's own callbacks: kind 0 runs its leftCallback and
 * every other kind runs its rightCallback. A null callback is silently skipped.
 */
package videocapture;

import com.dalmeto.grasfeel.ui.im.video.JCameraView;

import action.ActionCallback;

public final class JCameraCallbackForwarder implements ActionCallback {
    public final int kind;
    public final JCameraView target;

    public JCameraCallbackForwarder(JCameraView cam, int kind) {
        this.kind = kind;
        this.target = cam;
    }

    @Override
    public void onAction() {
        switch (this.kind) {
            case 0: {
                if (this.target.leftCallback != null) {
                    this.target.leftCallback.onAction();
                    return;
                }
                return;
            }
            // Any kind other than 0, not just 1, lands here.
            default: {
                if (this.target.rightCallback != null) {
                    this.target.rightCallback.onAction();
                    return;
                }
                return;
            }
        }
    }
}
