// Stands in for BGAQRCode 1.3's cn.bingoogolapple.qrcode.zxing.ZXingView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

/**
 * A scanner that decodes QR codes with zxing.
 */
public class ZXingView extends QRCodeView {
    private Map<DecodeHintType, Object> hints;

    /**
     * @param context the context
     * @param attrs   the XML attributes
     */
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param barcodeType the codes to decode: QR codes
     * @param hintMap     zxing decode hints, or null
     */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        hints = hintMap;
    }

    @Override
    protected String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(image, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
