/*
 * Covers the publish screen. A text-only post must add exactly one moment to the server's pending
 * queue and show the review toast. A picture post feeds two generated PNGs back through the
 * gallery picker's result and is then published and approved. The server detail must hold two
 * image URLs, the feed row's ivPhoto tag must hold the first, and the detail must show two
 * thumbnails whose tap opens a preview dialog. logIn is the login entry the other share tests use
 * too.
 */
package com.dalmeto.grasfeel.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.dalmeto.grasfeel.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 32: a moment written on the publish screen reaches the server and waits for review. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    /** Leaves no logged-in preferences behind for the next test's fresh start. */
    @After
    public void forgetPreferences() {
        AppUtils.sharedPreferences = null;
    }

    /** Logs a new user in from a fresh install (no preferences left from an earlier test). */
    static AppDriver logIn(String email) {
        return AppDriver.logIn(email, "Author");
    }

    @Test
    public void publishedTextWaitsForReview() {
        AppDriver app = logIn("pub" + System.nanoTime() + "@example.com");
        // The queue is counted before publishing so that exactly one new pending moment can be
        // checked afterwards.
        List<Integer> before = AppDriver.server().pendingMoments();
        app.tap("itemMessage");
        app.tap("tvPublish");
        PublishMomentActivity publish = app.until(PublishMomentActivity.class, 3000);
        app.type("content", "Hello moments");
        // The counter shows length and limit: "Hello moments" is 13 characters against a limit of
        // 1000.
        assertEquals("13/1000", publish.binding.tvCount.getText().toString());
        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(publish::isFinishing, 5000));
        List<Integer> after = AppDriver.server().pendingMoments();
        assertEquals(before.size() + 1, after.size());
        assertEquals("Submitted, waiting for review", AppDriver.toast());
    }

    @Test
    public void picturesAreUploadedAndShownInTheFeedAndDetail() {
        AppDriver app = logIn("pics" + System.nanoTime() + "@example.com");
        app.tap("itemMessage");
        app.tap("tvPublish");
        PublishMomentActivity publish = app.until(PublishMomentActivity.class, 3000);
        app.tap("feedback_image");
        app.view("btn_choose_gallery").performClick();
        // The gallery button starts an activity for a result. Its intent is captured so the result
        // can be delivered back to that same request.
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        ClipData chosen = null;
        for (int i = 1; i <= 2; i++) {
            // Each URI gets a nanoTime suffix, so the two pictures differ.
            Uri uri = Uri.parse("content://media/picker/0/" + System.nanoTime());
            // A 4×4 bitmap is encoded as PNG and registered with the shadow content resolver, so
            // the app can open the URI as if it were a real image.
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(publish.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
            // The first URI creates the ClipData and the second is added as an item, the shape a
            // multi-select picker returns.
            if (chosen == null) {
                chosen = ClipData.newRawUri("", uri);
            } else {
                chosen.addItem(new ClipData.Item(uri));
            }
        }
        Intent result = new Intent();
        result.setClipData(chosen);
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, result);
        // The wait holds until the list in imageManager.f has two entries and submit is enabled
        // again, meaning both pictures are ready.
        assertTrue(app.until(() -> ((ArrayList<?>) publish.imageManager.f).size() == 2 && publish.binding.submitBtn.isEnabled(), 5000));
        app.type("content", "Two pictures");
        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(publish::isFinishing, 5000));
        // The newest pending id is taken as this post, then approved so the feed and detail can
        // show it.
        int id = AppDriver.server().pendingMoments().get(AppDriver.server().pendingMoments().size() - 1);
        AppDriver.server().moderate(id, true);
        JsonArray imgs = JsonParser.parseString(AppDriver.post("api/v1/moments/detail", "{\"moment_id\":" + id + "}",
                AppUtils.getToken())).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("imgs");
        assertEquals(2, imgs.size());

        app.tap("tvReferral");
        // The refresh brings in the moment approved after the feed was first loaded.
        MomentFeedTest.pull(app, 300);
        assertTrue(app.describe(), app.until(() -> MomentFeedTest.row(app.current().getWindow().getDecorView(), "Two pictures") != null, 5000));
        View row = MomentFeedTest.row(app.current().getWindow().getDecorView(), "Two pictures");
        // The photo view's tag, keyed by its own id, holds the URL it shows; it must be the first
        // image URL the server stored.
        assertEquals(imgs.get(0).getAsString(), row.findViewById(R.id.ivPhoto).getTag(R.id.ivPhoto));
        row.performClick();
        MomentDetailActivity detail = app.until(MomentDetailActivity.class, 3000);
        assertEquals(2, detail.binding.llSecond.getChildCount());
        detail.binding.llSecond.getChildAt(1).performClick();
        // The latest dialog must be the preview that the thumbnail tap just opened.
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing() && preview.findViewById(R.id.iv_preview) != null);
    }
}
