/*
 * Two tests run through the settings screen on a user registered over the API. The first logs out
 * and back in, then changes the password, trying a wrong old one first. It expects the log-in
 * screen with no token, the old password refused and the new one accepted. The second blocks an IM
 * user and unblocks them on the blacklist screen, flips the theme twice, then deletes the account
 * and checks the server refuses its log-in. logIn is shared by both tests, and the theme steps
 * need forgetActivityDelegates first.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import app.ui2.MultiCallback;
import testing.AppDriver;

/**
 * Job 41: the server checks the old password; after a change the app logs out and the new one logs in.
 * The blacklist lists the IM user blocked and unblocks them; the theme switch flips the stored theme;
 * a deleted account logs out and can no longer log in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void changedPasswordLogsOutAndTheNewOneLogsIn() {
        String email = "set" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        logIn(app, email, "secret123");
        app.tap("Me");
        app.tap("rlSetting");
        app.until(SettingActivity.class, 3000);
        app.tap("btnLogOut");
        app.until(LoginActivity.class, 3000);
        assertEquals("", AppUtils.getToken());

        logIn(app, email, "secret123");
        app.tap("Me");
        app.tap("rlSetting");
        app.until(SettingActivity.class, 3000);
        app.tap("rlChangePwd");
        app.until(ChangePwdActivity.class, 3000);
        app.type("etOldPwd", "wrong123");
        app.type("etNewPwd", "newpass456");
        app.type("etNewPwd2", "newpass456");
        app.tap("btnSubmit");
        // The refusal comes from the server as a toast, and the screen stays open with both
        // new-password fields still filled.
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Wrong old password"), 5000));

        // Only the old password is corrected; the new fields still hold newpass456.
        app.type("etOldPwd", "secret123");
        app.tap("btnSubmit");
        LoginActivity login = app.until(LoginActivity.class, 5000);
        assertEquals(login.getString(R.string.change_password_success), AppDriver.toast());
        assertEquals("", AppUtils.getToken());

        // After the change the app sits on the log-in screen, so the form is filled directly; a
        // refusal keeps it there, which the wait in logIn needs.
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("btnSubmit");
        assertTrue(app.until(() -> AppDriver.toast().equals("Wrong account or password"), 5000));
        logIn(app, email, "newpass456");
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void blacklistThemeAndDeletedAccount() throws ReflectiveOperationException {
        String email = "del" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        logIn(app, email, "secret123");
        app.until(() -> V2TIMManager.getInstance().getLoginUser() != null, 3000);
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname("Bob");
        bob.setSelfInfo(profile, null);
        // Bob is blocked under the app's own IM session, hence the wait for its log-in above.
        V2TIMManager.getFriendshipManager().addToBlackList(Collections.singletonList(bob.getLoginUser()), null);
        app.tap("Me");
        app.tap("rlSetting");
        app.until(SettingActivity.class, 3000);
        app.tap("rlBlacklist");
        app.until(BlackListActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Bob"), 3000));
        // Tapping Bob's row and then the confirm button unblocks him; the list then empties and
        // shows its empty view.
        app.tap("selectable_contact_item");
        app.tap("tvQd");
        assertTrue(app.describe(), app.until(() -> app.view("emptyView").getVisibility() == View.VISIBLE, 3000));
        // Finishing the blacklist returns to the settings screen.
        app.current().finish();

        SettingActivity settings = app.until(SettingActivity.class, 3000);
        forgetActivityDelegates();
        // The mode is read before the first tap, and the stored pref then alternates between it
        // and 1 minus it, so 0 becomes 1 and back to 0. The default 2 fails either check if
        // nothing is stored.
        int theme = MultiCallback.getInstance(settings).getThemeMode();
        app.tap("ivAh");
        assertEquals(1 - theme, AppUtils.getIntPref("grasfeel_theme", 2));
        // Switching from mode 0 the app turns night mode on; from 1 it turns it off.
        assertEquals(theme == 0 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        app.tap("ivAh");
        assertEquals(theme, AppUtils.getIntPref("grasfeel_theme", 2));

        app.tap("rlAccountCancel");
        // The confirm button of the delete dialog is found by its text.
        app.tap(settings.getString(R.string.label_qr_update));
        app.until(LoginActivity.class, 5000);
        assertEquals(settings.getString(R.string.cancellation_success), AppDriver.toast());
        assertEquals("", AppUtils.getToken());
        String reply = AppDriver.post("api/v1/login", "{\"username\":\"" + email + "\",\"password\":\"secret123\"}", "");
        // The server must refuse the deleted account's log-in with its wrong-credentials message.
        assertTrue(reply, reply.contains("Wrong account or password"));
    }

    /**
     * setDefaultNightMode recreates every screen AppCompat knows of, those of the earlier tests in
     * this JVM too: it forgets them all, and the switch is read from the mode it sets.
     */
    private static void forgetActivityDelegates() throws ReflectiveOperationException {
        // The set is a private static field of AppCompatDelegate, so it is reached by reflection
        // and read with get(null); it is emptied, not replaced.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /**
     * Waits for the log-in screen, fills it, submits, and waits up to five seconds for the main
     * screen without asserting that it came.
     */
    private static void logIn(AppDriver app, String email, String password) {
        LoginActivity login = app.until(LoginActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", password);
        // The box is only tapped when unticked, since tapping a ticked box would clear it again.
        if (!login.isAgreementChecked) {
            app.tap("checkbox");
        }
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);
    }
}
