/*
 * Drives sign-up from the log-in screen, where three bad forms are each refused with their toast:
 * an e-mail without an @, a confirmation that differs, and an unticked agreement. With the box
 * ticked, the account is created. Typed fields keep their text between submits, so each step edits
 * only what it changes. The result is then checked in the stored prefs and on the server.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmeto.grasfeel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 4: from the log-in screen's sign-up link, a good form creates the account and opens the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void badFormsAreRefusedAndAGoodOneRegistersSignsInAndCompletesProfile() {
        String email = "reg" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.tap("tvRegister");
        RegisterActivity register = app.until(RegisterActivity.class, 3000);

        app.type("etEmail", "no-at-sign.example.com");
        app.type("etPwd", "secret123");
        app.type("etPwd2", "secret123");
        app.tap("btnSubmit");
        // Both passwords match here, so the toast can only come from the e-mail check.
        assertEquals(register.getString(R.string.label_login_input_email_tip), AppDriver.toast());

        app.type("etEmail", email);
        app.type("etPwd2", "secret124");
        app.tap("btnSubmit");
        assertEquals(register.getString(R.string.label_login_input_pwd_tip2), AppDriver.toast());

        // A trailing space, which the log-in trims too, is no mismatch.
        app.type("etPwd2", "secret123 ");
        app.tap("btnSubmit");
        assertEquals(register.getString(R.string.label_xy_and_zc_tip), AppDriver.toast());

        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(CompleteInformationActivity.class, 5000);
        assertTrue(app.describe(), app.current() instanceof CompleteInformationActivity);
        // The stored token must fetch a server record whose id equals the stored userId; the "-"
        // default makes that check fail when no id was stored.
        assertEquals(email, AppUtils.getString("account", ""));
        String me = AppDriver.post("api/v1/user", "{}", AppUtils.getString("token", ""));
        assertTrue(me, me.contains("\"id\":" + AppUtils.getString("userId", "-") + ","));
        // The password typed in the form must also log in over the API.
        assertTrue(AppDriver.post("api/v1/login", "{\"username\":\"" + email + "\",\"password\":\"secret123\"}", "")
                .contains("\"code\":10000"));
    }
}
