// Stands in for BGAQRCode 1.3's cn.bingoogolapple.qrcode.core.ScanBoxView.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

/**
 * The scan box drawn over the camera preview.
 */
public class ScanBoxView extends View {
    private boolean onlyDecodeScanBoxArea;

    /**
     * @param context the context
     */
    public ScanBoxView(Context context) {
        super(context);
    }

    /**
     * @param only whether camera frames are decoded only inside the box
     */
    public void setOnlyDecodeScanBoxArea(boolean only) {
        onlyDecodeScanBoxArea = only;
    }
}
