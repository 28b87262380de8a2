/*
 * Two tests on the profile screen, reached by tapping the avatar on the Mine tab. The first edits
 * nickname, sex and birthday through the screen's dialogs and submits. It then checks the main
 * screen, the toast, the server record and the nickname on the tab. The second grants the camera
 * permission and registers a fake camera app, then takes a photo and writes bytes into the file
 * the app named as output. After delivering the result and submitting, it relies on
 * CompleteProfileTest to find the started intent and check the upload.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.home.MainActivity;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.AppUtils;
import testing.AppDriver;

/**
 * Job 7: from the Mine tab, the profile screen loads the user, and its changes are saved on the
 * server; a photo taken with the camera is uploaded and becomes the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void editsNicknameSexAndBirthdayAndSavesThem() {
        String email = "edit" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");
        app.tap("Me");
        assertTrue(app.describe(), app.until(() -> text(app, "tvNickName").equals("Tester"), 5000));

        app.tap("rivHead");
        app.until(UserInfoActivity.class, 3000);
        // A user made by AppDriver.logIn shows nickname Tester and birthday 2000-01-01 before any
        // edit.
        assertTrue(app.describe(), app.until(() -> text(app, "etNickname").equals("Tester") && text(app, "tvDate").equals("2000-01-01"), 5000));
        app.type("etNickname", "Renamed");
        // Opens the sex picker, picks female and confirms it.
        app.tap("llSex");
        app.tap("tvFemale");
        app.tap("tvQd");
        app.tap("llDate");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May and the field reads 1995-05-06.
        picker.updateDate(1995, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(300);
        assertEquals("1995-05-06", text(app, "tvDate"));
        app.tap("submitBtn");

        assertTrue(app.describe(), app.until(() -> app.current() instanceof MainActivity, 5000));
        assertEquals("Saved", AppDriver.toast());
        String me = AppDriver.post("api/v1/user", "{}", AppUtils.getString("token", ""));
        // The saved record must hold all three edits, with female stored as sex 2.
        assertTrue(me, me.contains("\"nickname\":\"Renamed\"") && me.contains("\"sex\":2") && me.contains("\"birthday\":\"1995-05-06\""));
        // Switching to Home and back to Me must show the saved nickname on the tab.
        app.tap("Home");
        app.tap("Me");
        assertEquals("Renamed", text(app, "tvNickName"));
    }

    @Test
    public void uploadsAPhotoTakenWithTheCameraAsTheAvatar() throws IOException {
        String email = "shot" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");
        app.tap("Me");
        app.tap("rivHead");
        UserInfoActivity profile = app.until(UserInfoActivity.class, 3000);
        // With the camera permission granted up front, taking a photo does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric's package manager resolves no activity for ACTION_IMAGE_CAPTURE unless one
        // is registered, so a fake camera app is added for the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        app.tap("ivHead");
        app.tap("btn_take_photo");
        // Finds the intent the screen started for result with request code 10003, the camera
        // capture.
        ShadowActivity.IntentForResult shot = CompleteProfileTest.startedForResult(profile, 10003);
        assertTrue(app.describe(), shot != null);
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6};
        // The camera writes the photo into the file behind the output Uri the app passed.
        assertTrue(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().endsWith(profile.cameraFile.getName()));
        Files.write(profile.cameraFile.toPath(), bytes);
        // The photo is already in the file, so the result is RESULT_OK with no data intent.
        shadowOf(profile).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // avatarFile is set once the screen has handled the result, so it is polled for.
        assertTrue(app.until(() -> profile.avatarFile != null, 3000));
        app.tap("submitBtn");

        assertTrue(app.describe(), app.until(() -> app.current() instanceof MainActivity, 5000));
        // The uploaded avatar must equal the bytes written into the camera file.
        CompleteProfileTest.assertAvatarUploaded(bytes);
    }

    /**
     * Reads a TextView's text, with a null text becoming "null".
     */
    private static String text(AppDriver app, String id) {
        return String.valueOf(((TextView) app.view(id)).getText());
    }
}
