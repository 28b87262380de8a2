/*
 * Binds device 1387, goes from the home card through the device list to the "Aria Wave" detail
 * screen, and opens its manual twice. The first opening downloads the server's one-page PDF into
 * the app's external Downloads folder as manual1387.pdf. The test then overwrites that file with
 * text containing two page markers. The second opening then shows two pages, which shows the
 * manual was read from the file on disk rather than downloaded again.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.dalmeto.grasfeel.ui.mine.PdfViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import testing.AppDriver;

/** Job 12: the detail screen's manual downloads the device's PDF once and opens it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManualTest {

    private static PdfViewActivity openManual(AppDriver app) {
        app.tap("tvDeviceManual");
        return app.until(PdfViewActivity.class, 3000);
    }

    @Test
    public void manualIsDownloadedOnceAndOpened() throws Exception {
        // Write storage permission is granted before the app starts, so saving the download is not
        // held up by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        AppDriver app = BindDeviceTest.logIn();
        BindDeviceTest.enterCode(app, "1387");
        app.settle(1500);
        app.tap("ivDevicePhoto");
        app.until(DeviceListActivity.class, 3000);
        // The device list fills from the server, so the test waits until the name appears before
        // tapping it.
        app.until(() -> app.describe().contains("Aria Wave"), 5000);
        app.tap("Aria Wave");
        app.until(DeviceDetailActivity.class, 3000);

        PdfViewActivity pdf = openManual(app);
        assertTrue(app.describe(), app.until(() -> pdf.binding.pdfView.getPageCount() == 1, 5000));
        // The file name is built from the product code: "manual" + "1387" + ".pdf".
        File file = new File(pdf.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "manual1387.pdf");
        assertTrue(file.exists());

        // A second opening reads the file already there: two pages now, not the server's one.
        Files.write(file.toPath(), "%PDF-1.4 /Type /Page /Type /Page".getBytes(StandardCharsets.ISO_8859_1));
        app.tap("ivBack");
        app.until(DeviceDetailActivity.class, 3000);
        PdfViewActivity again = openManual(app);
        // A fixed settle is used instead of polling here, so the page count must already be 2
        // after half a second.
        app.settle(500);
        assertEquals(2, again.binding.pdfView.getPageCount());
    }
}
