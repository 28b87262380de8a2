/*
 * Exercises feedback from the Me tab: the form refuses an empty message, then a sent one must
 * appear in the list fetched from the server and open in its detail screen. The second test
 * attaches three pictures by feeding gallery results to the form one cell at a time. It then
 * checks that the detail screen holds three uploaded URLs and opens one in the image viewer.
 * tapUntil pairs a tap with waiting for the screen it should open; loggedIn makes a fresh account
 * per test.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testing.AppDriver;

/**
 * Job 44: empty feedback is refused; sent feedback is kept by the server, listed and opened; up to
 * three pictures are uploaded with it, and its detail opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsSentThenListedAndOpened() {
        AppDriver app = loggedIn();
        app.tap("Me");
        FeedbackActivity form = (FeedbackActivity) tapUntil(app, "rlFeedback", FeedbackActivity.class);
        app.tap("submitBtn");
        // Submitting with no text must show the empty-content tip as a toast.
        assertEquals(form.getString(R.string.fb_wtms_tip), AppDriver.toast());

        app.type("content", "It buzzes too loud");
        // The counter shows typed length over the limit: "It buzzes too loud" has 18 characters,
        // against 240.
        assertEquals("18/240", ((TextView) app.view("tvCount")).getText().toString());
        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Thank you for your feedback"), 5000));
        assertTrue(app.until(() -> app.current() instanceof MainActivity, 3000));

        tapUntil(app, "rlFeedback", FeedbackActivity.class);
        tapUntil(app, "ivRight", FeedbackListActivity.class);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("It buzzes too loud"), 5000));
        ((ViewGroup) app.view("feedbackList")).getChildAt(0).performClick();
        FeedbackDetailActivity detail = app.until(FeedbackDetailActivity.class, 3000);
        assertEquals("It buzzes too loud", ((TextView) app.view("content")).getText().toString());
        // A positive id shows the detail was loaded from a server record.
        assertTrue(detail.feedbackBean.getId() > 0);
    }

    @Test
    public void threePicturesAreUploadedAndOpenFromTheDetail() throws IOException {
        AppDriver app = loggedIn();
        app.tap("Me");
        FeedbackActivity form = (FeedbackActivity) tapUntil(app, "rlFeedback", FeedbackActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (int i = 0; i < 3; i++) {
            // Each pass taps cell i, the slot after the pictures already added.
            GridView grid = form.binding.photoGrid;
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.feedback_image).performClick();
            app.tap("btn_choose_gallery");
            ShadowActivity.IntentForResult picker;
            // Drains the started-for-result queue until request code 10001 shows up, the same way
            // startedForResult does.
            do {
                picker = shadowOf(form).getNextStartedActivityForResult();
            } while (picker != null && picker.requestCode != 10001);
            File photo = File.createTempFile("fb" + i, ".jpg");
            // The last byte is i, so the three files differ.
            Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) i});
            shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        assertEquals(3, form.images.size());
        // Three entries with no null means every pick filled a slot.
        assertFalse(form.images.contains(null));

        app.type("content", "See the pictures");
        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Thank you for your feedback"), 5000));
        tapUntil(app, "rlFeedback", FeedbackActivity.class);
        tapUntil(app, "ivRight", FeedbackListActivity.class);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("See the pictures"), 5000));
        ((ViewGroup) app.view("feedbackList")).getChildAt(0).performClick();
        FeedbackDetailActivity detail = app.until(FeedbackDetailActivity.class, 3000);
        assertEquals(3, detail.photoList.size());
        assertTrue(detail.photoList.toString(), detail.photoList.get(0).contains("/feedback/"));
        GridView pictures = detail.binding.feedbackList;
        pictures.getAdapter().getView(1, null, pictures).findViewById(R.id.feedback_image).performClick();
        ImageViewActivity viewer = app.until(ImageViewActivity.class, 3000);
        // The viewer receives the tapped picture's URL under the friendIconUrl extra.
        assertEquals(detail.photoList.get(1), viewer.getIntent().getStringExtra("friendIconUrl"));
    }

    private static android.app.Activity tapUntil(AppDriver app, String id, Class<? extends android.app.Activity> screen) {
        app.tap(id);
        return app.until(screen, 3000);
    }

    static AppDriver loggedIn() {
        // nanoTime keeps the email unique, so each call registers a new account.
        String email = "fb" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");
        return app;
    }
}
