/*
 * Holds the shared camera state for capture. It finds the back and front camera ids, opens and
 * releases one android.hardware.Camera, and starts its preview with sizes closest to the screen
 * ratio. It focuses on a tapped point and keeps the latest preview frame. Call openCamera before
 * startPreview or focusAt: while camera is null those methods do nothing. The other fields hold
 * the recording, rotation and output settings that other classes read and change.
 */
package videocapture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import videocapture.listener.CameraErrorListener;

/**
 * The one camera of the capture screen: opens, previews, focuses and switches it, and keeps the
 * recording state that the capture dispatchers read and change.
 */
public final class CameraManager implements Camera.PreviewCallback {
    private static CameraManager instance;

    public Camera camera;
    public Camera.Parameters parameters;
    public int cameraId;
    public int currentMode;
    /**
     * -1 means the device has no camera facing that way; currentMode and cameraId start as
     * backMode, so they can be -1 too.
     */
    public int backMode = -1;
    public int frontMode = -1;
    public int sensorOrientation;
    public int displayOrientation = 90;
    public int captureRotation;
    public int zoomLevel;
    public int lastZoom;
    public boolean recording;
    public MediaRecorder mediaRecorder;
    public String videoDir = new File(Environment.getExternalStorageDirectory(), "JCamera").getPath();
    public String fileName;
    public String outputPath;
    public Bitmap capturedBitmap;
    public byte[] previewBuffer;
    public int defaultWidth = 1280;
    public int defaultHeight = 720;
    public int bitRate = 1600000;
    public CameraErrorListener errorCallback;

    private CameraManager() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If several cameras face the same way, the highest id wins, because later ones overwrite
        // the earlier value.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backMode = i;
            } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontMode = i;
            }
        }
        currentMode = backMode;
        cameraId = backMode;
    }

    /**
     * The instance is created lazily under the class lock, so the camera scan runs once.
     */
    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    /** Opens camera id and reads its sensor orientation; a failure leaves camera null. */
    public synchronized void openCamera(int id) {
        try {
            // Camera.open throws RuntimeException when the camera is in use or unavailable;
            // cameraId then keeps its previous value.
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            e.printStackTrace();
            camera = null;
            return;
        }
        cameraId = id;
        parameters = camera.getParameters();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        sensorOrientation = info.orientation;
    }

    public synchronized void releaseCamera() {
        if (camera == null) {
            return;
        }
        // The frame callback is detached before stopping, so onPreviewFrame is not called on a
        // camera that is being released.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.release();
        camera = null;
        parameters = null;
    }

    /** Starts the preview on holder with the size closest to the screen ratio. */
    public synchronized void startPreview(SurfaceHolder holder, float ratio) {
        if (camera == null) {
            return;
        }
        // The parameters are read again from the camera, because sizes apply to the open camera,
        // which may have been switched.
        parameters = camera.getParameters();
        Camera.Size size = closest(parameters.getSupportedPreviewSizes(), ratio);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        Camera.Size picture = closest(parameters.getSupportedPictureSizes(), ratio);
        if (picture != null) {
            parameters.setPictureSize(picture.width, picture.height);
        }
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // Pictures are requested as JPEG at quality 100, which PictureCallback decodes.
        parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
        parameters.setJpegQuality(100);
        camera.setParameters(parameters);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The preview is always turned 90 degrees, regardless of displayOrientation or
        // sensorOrientation.
        camera.setDisplayOrientation(90);
        // This object receives every preview frame, which keeps previewBuffer current.
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    /** Focuses on the tapped point; callback runs once the camera has focused there. */
    public void focusAt(Context context, float x, float y, JCameraCallbackForwarder callback) {
        if (camera == null) {
            return;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Camera areas run from -1000 to 1000 on both axes; the area is 200 units wide.
        int cx = (int) (x / width * 2000 - 1000);
        int cy = (int) (y / height * 2000 - 1000);
        // A tap in the middle of a 1080×1920 screen gives cx = cy = 0 and the area -100..100; a
        // tap at x = 0 gives cx = -1000, so left clamps from -1100 to -1000 and the area is
        // narrowed to -1000..-900.
        Rect rect = new Rect(clamp(cx - 100), clamp(cy - 100), clamp(cx + 100), clamp(cy + 100));
        Camera.Parameters params = camera.getParameters();
        if (params.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> areas = new ArrayList<>();
            areas.add(new Camera.Area(rect, 800));
            params.setFocusAreas(areas);
        }
        // Any focus still running is cancelled before the new area is set and a new autofocus
        // starts.
        camera.cancelAutoFocus();
        camera.setParameters(params);
        // The callback runs only when focusing succeeds; a failed focus stays silent.
        camera.autoFocus((success, cam) -> {
            if (success && callback != null) {
                callback.onAction();
            }
        });
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only a reference to the latest frame array is kept; earlier frames are dropped.
        previewBuffer = data;
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    /**
     * Returns the size whose width/height is nearest the ratio, or null for a null or empty list.
     * With ratio 1.777, 1920×1080 (diff ≈ 0) beats 1280×960 (diff ≈ 0.444). The strict comparison
     * keeps the first size among equal matches.
     */
    private static Camera.Size closest(List<Camera.Size> sizes, float ratio) {
        Camera.Size best = null;
        float diff = Float.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                float d = Math.abs((float) size.width / size.height - ratio);
                if (d < diff) {
                    diff = d;
                    best = size;
                }
            }
        }
        return best;
    }
}
