package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.home.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 7: from the Mine tab, the profile screen loads the user, and its changes are saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void editsNicknameSexAndBirthdayAndSavesThem() {
        String email = "edit" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);
        tab(app, "Me");
        assertTrue(app.describe(), app.until(() -> text(app, "tvNickName").equals("Tester"), 5000));

        app.tap("rivHead");
        app.until(UserInfoActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> text(app, "etNickname").equals("Tester") && text(app, "tvDate").equals("2000-01-01"), 5000));
        app.type("etNickname", "Renamed");
        app.tap("llSex");
        app.tap("tvFemale");
        app.tap("tvQd");
        app.tap("llDate");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1995, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(300);
        assertEquals("1995-05-06", text(app, "tvDate"));
        app.tap("submitBtn");

        assertTrue(app.describe(), app.until(() -> app.current() instanceof MainActivity, 5000));
        assertEquals("Saved", AppDriver.toast());
        String me = AppDriver.post("api/v1/user", "{}", AppUtils.getString("token", ""));
        assertTrue(me, me.contains("\"nickname\":\"Renamed\"") && me.contains("\"sex\":2") && me.contains("\"birthday\":\"1995-05-06\""));
        tab(app, "Home");
        tab(app, "Me");
        assertEquals("Renamed", text(app, "tvNickName"));
    }

    private static String text(AppDriver app, String id) {
        return String.valueOf(((TextView) app.view(id)).getText());
    }

    /** Taps the bottom tab with this label (the label's tab view holds the listener). */
    private static void tab(AppDriver app, String label) {
        ArrayList<View> found = new ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
        app.settle(500);
    }
}
