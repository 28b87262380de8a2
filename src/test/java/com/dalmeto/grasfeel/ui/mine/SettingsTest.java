package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 41: the server checks the old password; after a change the app logs out and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void changedPasswordLogsOutAndTheNewOneLogsIn() {
        String email = "set" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        logIn(app, email, "secret123");
        meTab(app);
        app.tap("rlSetting");
        app.until(SettingActivity.class, 3000);
        app.tap("btnLogOut");
        app.until(LoginActivity.class, 3000);
        assertEquals("", AppUtils.getToken());

        logIn(app, email, "secret123");
        meTab(app);
        app.tap("rlSetting");
        app.until(SettingActivity.class, 3000);
        app.tap("rlChangePwd");
        app.until(ChangePwdActivity.class, 3000);
        app.type("etOldPwd", "wrong123");
        app.type("etNewPwd", "newpass456");
        app.type("etNewPwd2", "newpass456");
        app.tap("btnSubmit");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Wrong old password"), 5000));

        app.type("etOldPwd", "secret123");
        app.tap("btnSubmit");
        LoginActivity login = app.until(LoginActivity.class, 5000);
        assertEquals(login.getString(R.string.change_password_success), AppDriver.toast());
        assertEquals("", AppUtils.getToken());

        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("btnSubmit");
        assertTrue(app.until(() -> AppDriver.toast().equals("Wrong account or password"), 5000));
        logIn(app, email, "newpass456");
        assertTrue(app.current() instanceof MainActivity);
    }

    private static void logIn(AppDriver app, String email, String password) {
        LoginActivity login = app.until(LoginActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", password);
        if (!login.isAgreementChecked) {
            app.tap("checkbox");
        }
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);
    }

    /** Taps the bottom tab labelled "Me", as a user would. */
    private static void meTab(AppDriver app) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(found, "Me", android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) found.get(found.size() - 1).getParent()).performClick();
        app.settle(500);
    }
}
