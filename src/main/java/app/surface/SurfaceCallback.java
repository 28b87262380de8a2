package app.surface;

import android.view.SurfaceHolder;

/**
 * Starts the camera preview on a surface once it exists.
 */
public interface SurfaceCallback {
    void startPreview(SurfaceHolder holder, float scale);
}
