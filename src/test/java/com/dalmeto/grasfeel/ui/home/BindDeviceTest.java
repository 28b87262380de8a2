/*
 * Binds a device to a freshly registered user in two ways and checks the home card and the stored
 * selection. logIn registers a new account. enterCode opens the add dialog, types one digit into
 * each of the four number fields and confirms. deviceLabel reads the home card's label. The first
 * test tries an unknown code and then a known one. The second builds a QR picture in the cache
 * folder and hands it to the scan screen as if picked from the gallery. Both tests end by checking
 * the selected product code preference kept per user.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.ui2.AppUtils;
import testing.AppDriver;

/**
 * Job 10: the four-digit code dialog, or a QR code picture picked on the scan screen, binds a
 * device; an unknown code shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceTest {

    /** Registers a new user and logs in from the app's start. */
    static AppDriver logIn() {
        // System.nanoTime makes each email unique, so every call registers a new account with no
        // devices bound yet.
        String email = "home" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");
        app.settle(1500);
        return app;
    }

    static void enterCode(AppDriver app, String code) {
        app.tap("ivAdd");
        // The code needs at least four characters, or substring throws. For example, "1387" puts
        // "1" in etNumber1, "3" in etNumber2, "8" in etNumber3 and "7" in etNumber4.
        for (int i = 0; i < 4; i++) {
            app.type("etNumber" + (i + 1), code.substring(i, i + 1));
        }
        app.tap("tvAdd");
    }

    static String deviceLabel(AppDriver app) {
        return ((TextView) app.view("tvDeviceName")).getText().toString();
    }

    @Test
    public void codeDialogBindsTheDeviceAndTheHomeCardShowsIt() {
        AppDriver app = logIn();
        String connected = app.current().getString(R.string.label_device_has_connected);
        // With no device bound, the card shows the my-device label. The label changes to the
        // connected text only after a known code, and the test polls for it because the server
        // reply arrives later.
        assertEquals(app.current().getString(R.string.label_my_device), deviceLabel(app));
        enterCode(app, "9999");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Unknown device code"), 5000));

        enterCode(app, "1387");
        assertTrue(app.describe(), app.until(() -> connected.equals(deviceLabel(app)), 5000));
        assertEquals(View.VISIBLE, app.view("ivDevicePhoto").getVisibility());
        // The preference key joins "selectProductCode" with the user id, so each user has their
        // own selected device.
        assertEquals("1387", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
    }

    /** A PNG picture of the text, as a QR code (or blank when text is empty), in the cache folder. */
    private static Uri picture(Context context, String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Empty text leaves the picture all white with no QR code in it, which the gallery test
        // uses for the failure case.
        if (!text.isEmpty()) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    // The matrix is asked for at 240 by 240, the bitmap's own size, so the loops
                    // set every pixel from it.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        // The text is part of the file name, so the blank picture and the one for "2785" are
        // written to separate files, "qr.png" and "qr2785.png".
        File file = new File(context.getCacheDir(), "qr" + text + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrPictureFromTheGalleryBindsTheDevice() throws Exception {
        AppDriver app = logIn();
        app.tap("ivAdd");
        app.tap("ivScan");
        ScanActivity scan = app.until(ScanActivity.class, 3000);
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");

        app.tap("btnGallery");
        // The result is delivered for the pick intent built above, as if the gallery returned this
        // picture to the activity.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(scan, "")));
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Unknown device code"), 5000));
        // A failed scan leaves the user on the scan screen instead of closing it.
        assertTrue(app.current() == scan);

        app.tap("btnGallery");
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(scan, "2785")));
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Device added"), 5000));
        // A successful scan finishes the scan screen and binds the device on the server.
        assertTrue(scan.isFinishing());
        assertTrue(ManageDevicesTest.devicesOnServer().contains("\"product_code\":\"2785\""));
        assertEquals("2785", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
    }
}
