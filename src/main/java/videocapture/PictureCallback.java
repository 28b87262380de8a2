package videocapture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import action.ActionCallback;

/**
 * Turns the JPEG of a picture into a bitmap turned by the capture rotation (mirrored for the
 * front camera), keeps it as the captured bitmap, then tells the callback.
 */
public final class PictureCallback implements Camera.PictureCallback {
    public final CameraManager manager;
    public final ActionCallback callback;

    public PictureCallback(CameraManager manager, ActionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix matrix = new Matrix();
        if (manager.currentMode == manager.backMode) {
            matrix.setRotate(manager.captureRotation);
        } else if (manager.currentMode == manager.frontMode) {
            matrix.setRotate(360 - manager.captureRotation);
            matrix.postScale(-1, 1);
        }
        manager.capturedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (callback != null) {
            callback.onAction();
        }
    }
}
