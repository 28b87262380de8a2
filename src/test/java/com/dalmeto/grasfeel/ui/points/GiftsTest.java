/*
 * Opens the gifts screen from the Me tab with camera and storage permissions granted, then walks
 * the claim form. A submit with no order number and one with no screenshot are both refused, and
 * the server still holds no application. A screenshot then arrives through a fake gallery result
 * and the claim goes through. The server shows the order id, and the screen shows the under-review
 * label, also when opened again.
 */
package com.dalmeto.grasfeel.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 27: a gift claim with an order number, a contact and a review screenshot is applied for on the server. */
@RunWith(RobolectricTestRunner.class)
public class GiftsTest {

    @Test
    public void aClaimNeedsAnOrderNumberAndAScreenshotAndThenShowsItIsUnderReview() {
        String email = "gifts" + System.nanoTime() + "@example.com";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE");
        AppDriver app = AppDriver.logIn(email, "Tester");
        app.tap("Me");
        app.settle(1000);
        app.tap("rlGifts");
        GiftsActivity gifts = app.until(GiftsActivity.class, 3000);
        app.settle(1500);

        app.tap("submitBtn");
        assertEquals(gifts.getString(R.string.label_gift_spddh_hint), AppDriver.toast());
        app.type("etSpddh", "112-7654321");
        app.type("etContact", "tester@example.com");
        app.tap("ivXpjlSelect");
        // Opening the gift selector leaves the gifts screen running, and the gift is then tapped
        // by its text.
        assertFalse(gifts.isFinishing());
        app.tap("Travel pouch");
        app.tap("submitBtn");
        assertEquals(gifts.getString(R.string.label_gift_hpjt), AppDriver.toast());
        String token = AppUtils.getString("token", "");
        // No application exists yet, so the data in the reply is null.
        assertEquals("null", data(AppDriver.post("api/v1/reward/apply_detail", "{}", token)));

        app.tap("ivAddPhoto");
        // The picked screenshot comes from a gallery app.
        Uri shot = Uri.parse("content://gallery.example/images/42");
        // The content resolver returns these bytes when the app opens the picked Uri.
        shadowOf(gifts.getContentResolver()).registerInputStream(shot, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}));
        ShadowActivity.IntentForResult pick;
        // Other activities may have been started for result before the picker, so queued starts
        // are skipped until request code 10001, the one answered.
        do {
            pick = shadowOf(gifts).getNextStartedActivityForResult();
        } while (pick.requestCode != 10001);
        shadowOf(gifts).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(shot));
        app.tap("submitBtn");
        // The claim is posted asynchronously, so the server is polled until its application detail
        // holds the typed order number.
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/reward/apply_detail", "{}", token).contains("\"order_id\":\"112-7654321\""), 5000));
        String review = gifts.getString(R.string.label_gift_shz);
        // describe() lists each text followed by its view id in brackets, so this finds the review
        // label in tvPayPal.
        assertTrue(app.until(() -> app.describe().contains(review + "  (tvPayPal)"), 3000));

        // Opened again, the screen shows the state of the application the server holds.
        app.tap("ivBack");
        assertTrue(gifts.isFinishing());
        app.until(MainActivity.class, 2000);
        app.tap("rlGifts");
        GiftsActivity again = app.until(GiftsActivity.class, 3000);
        // The reopened screen must be a new instance and still show the label, read back from the
        // server.
        assertTrue(app.until(() -> again != gifts && app.describe().contains(review + "  (tvPayPal)"), 3000));
        String detail = data(AppDriver.post("api/v1/reward/apply_detail", "{}", token));
        // Status 0 and an uploaded file path show that the application and its screenshot were
        // stored.
        assertTrue(detail, detail.contains("\"status\":0") && detail.contains("/files/uploads/feedback/"));
    }

    /**
     * Keeps what follows the last "data": up to the final closing brace, so {"data":null} gives
     * null.
     */
    private static String data(String reply) {
        return reply.replaceAll(".*\"data\":(.*)}$", "$1");
    }
}
