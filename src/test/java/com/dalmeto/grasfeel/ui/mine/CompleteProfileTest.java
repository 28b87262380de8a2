/*
 * Registers new accounts through the UI and fills in the profile screen that follows, once with a
 * stock avatar and once with a gallery photo. Each test then reads the saved user back from the
 * API with the stored token, so the checks cover what reached the server and not only what the
 * screen shows. The two static helpers are package-visible for other tests: one fishes a result
 * request out of a screen's started-activity queue, the other downloads the saved avatar and
 * compares its bytes.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 6: after registering, the profile (nickname, sex, birthday, a stock avatar) is saved, then the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    @Test
    public void savesTheProfileWithAStockAvatarAndOpensMain() {
        String email = "complete" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.tap("tvRegister");
        app.until(RegisterActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.type("etPwd2", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(CompleteInformationActivity.class, 5000);
        app.settle(1000);

        app.type("etNickname", "Newbie");
        app.tap("llSex");
        app.tap("tvFemale");
        app.tap("tvQd");
        app.tap("llDate");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 here is December and the saved birthday is
        // expected as 1990-12-24.
        picker.updateDate(1990, 11, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(300);

        app.tap("tvMoreAvatars");
        MoreAvatarsActivity avatars = app.until(MoreAvatarsActivity.class, 3000);
        GridView grid = (GridView) app.view("feedbackList");
        // The third cell is built straight from the adapter and its image clicked, which selects
        // avatar index 2; chosen below reads the same index.
        View third = grid.getAdapter().getView(2, null, grid);
        third.findViewById(R.id.header_image).performClick();
        app.tap("submitBtn");
        String chosen = (String) avatars.avatars.get(2);
        // Waits for the avatar picker to close and hand control back to the profile form.
        app.until(() -> app.current() instanceof CompleteInformationActivity, 3000);

        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(() -> app.current() instanceof MainActivity, 5000));
        String me = AppDriver.post("api/v1/user", "{}", AppUtils.getString("token", ""));
        // Female is expected to be stored as sex 2, and the avatar must equal the chosen stock
        // entry exactly.
        assertTrue(me, me.contains("\"nickname\":\"Newbie\"") && me.contains("\"sex\":2")
                && me.contains("\"birthday\":\"1990-12-24\"") && me.contains("\"avatar\":\"" + chosen + "\""));
        app.tap("Me");
        assertTrue(app.describe(), app.until(() -> "Newbie".contentEquals(((TextView) app.view("tvNickName")).getText()), 5000));
    }

    @Test
    public void uploadsAPhotoPickedFromTheGalleryAsTheAvatar() throws IOException {
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.tap("tvRegister");
        app.until(RegisterActivity.class, 3000);
        app.type("etEmail", "photo" + System.nanoTime() + "@example.com");
        app.type("etPwd", "secret123");
        app.type("etPwd2", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        CompleteInformationActivity form = app.until(CompleteInformationActivity.class, 5000);
        app.settle(1000);

        app.tap("ivHead");
        app.tap("btn_choose_gallery");
        ShadowActivity.IntentForResult picker = startedForResult(form, 10001);
        assertTrue(app.describe(), picker != null);
        File photo = File.createTempFile("picked", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        // Hands the form a gallery result whose data is the temp file's URI, as if the picker had
        // returned it.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(app.until(() -> photo.equals(form.avatarFile), 3000));

        app.type("etNickname", "Snapper");
        app.tap("llSex");
        app.tap("tvMale");
        app.tap("tvQd");
        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(() -> app.current() instanceof MainActivity, 5000));
        assertAvatarUploaded(bytes);
    }

    /** The logged-in user's avatar on the API stand-in is an uploaded file holding these bytes. */
    static void assertAvatarUploaded(byte[] bytes) throws IOException {
        String me = AppDriver.post("api/v1/user", "{}", AppUtils.getString("token", ""));
        // Keeps only the avatar value: for {"nickname":"A","avatar":"p/avatar/a.jpg"} this yields
        // p/avatar/a.jpg; with no avatar field, replaceAll leaves the whole body unchanged.
        String avatar = me.replaceAll(".*\"avatar\":\"([^\"]+)\".*", "$1");
        assertTrue(me, avatar.contains("/avatar/"));
        // Fetches the stored avatar from its URL and requires exactly the bytes that were picked.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** The screen's latest start of another for this request code, or null. */
    static ShadowActivity.IntentForResult startedForResult(Activity screen, int requestCode) {
        ShadowActivity.IntentForResult next;
        // Each call consumes one queued start, so entries for other request codes are skipped and
        // dropped; null comes back once the queue runs out without a match.
        do {
            next = shadowOf(screen).getNextStartedActivityForResult();
        } while (next != null && next.requestCode != requestCode);
        return next;
    }
}
