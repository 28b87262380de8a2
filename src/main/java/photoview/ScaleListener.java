/*
 * Bridges a ScaleGestureDetector to the dispatcher held by a TouchHandler. Each scale step passes
 * that step's factor and focus point on, and NaN or infinite factors are refused so they never
 * reach the image matrix.
 */
package photoview;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchHandler attacher;

    public ScaleListener(TouchHandler attacher) {
        this.attacher = attacher;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        this.attacher.attacher.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector keep delivering onScale calls for this gesture.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
