// Stands in for BGAQRCode 1.3's cn.bingoogolapple.qrcode.core.QRCodeView.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A scanner view: a plain camera preview with a scan box over it, and decoding of codes from
 * picture files, whose text goes to the delegate.
 */
public abstract class QRCodeView extends FrameLayout {
    private final ScanBoxView scanBoxView;
    private Delegate delegate;

    /**
     * @param context the context
     * @param attrs   the XML attributes
     */
    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param delegate receives scan results
     */
    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * @return the scan box
     */
    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Opens the camera preview; the preview here is plain. */
    public void startCamera() {
    }

    /** Closes the camera preview. */
    public void stopCamera() {
    }

    /** Starts decoding camera frames and shows the scan box. */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    /** Shows the scan box in its QR code style. */
    public void changeToScanQRCodeStyle() {
    }

    /** Switches the flashlight off. */
    public void closeFlashlight() {
    }

    /** Stops the camera and drops the delegate. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Decodes the code in a picture file and posts its text to the delegate's onScanQRCodeSuccess
     * on the main thread: null when the file is no picture or holds no code.
     *
     * @param picturePath the picture file
     */
    public void decodeQRCode(String picturePath) {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(picturePath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        String result = bitmap == null ? null : decode(bitmap);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        });
    }

    /**
     * @param bitmap a picture
     * @return the text of the code in it, or null
     */
    protected abstract String decode(Bitmap bitmap);

    /**
     * Receives a scanner's events.
     */
    public interface Delegate {
        /**
         * @param result the decoded text, or null when nothing was decoded
         */
        void onScanQRCodeSuccess(String result);

        /**
         * @param isDark whether the camera sees a dark scene
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** The camera could not be opened. */
        void onScanQRCodeOpenCameraError();
    }
}
