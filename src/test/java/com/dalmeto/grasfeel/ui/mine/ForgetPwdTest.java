/*
 * Walks the forgot-password flow for an account registered beforehand: request a code, read it
 * from the server's record of sent codes, try a wrong code, then the right one, and finally log in
 * with the new password.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalmeto.grasfeel.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** Job 5: the forgot link sends a code; a wrong code is refused, the right one sets a password that logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Test
    public void theSentCodeResetsThePasswordAndTheNewOneLogsIn() {
        String email = "reset" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.tap("tvWjPwd");
        app.until(ForgetPwdActivity.class, 3000);

        app.type("etEmail", email);
        app.tap("btnSend");
        assertTrue(app.until(() -> AppDriver.server().sentCode(email) != null, 5000));
        String code = AppDriver.server().sentCode(email);
        assertNotNull(code);

        // Any six-digit value other than the sent code is wrong: if the code is 111111 the test
        // types 222222, otherwise 111111.
        app.type("etCode", code.equals("111111") ? "222222" : "111111");
        app.type("etPwd", "newpass456");
        app.tap("btnSubmit");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Wrong verification code"), 5000));
        assertTrue(app.current() instanceof ForgetPwdActivity);

        // The new password typed earlier is still in etPwd, so only the code changes.
        app.type("etCode", code);
        app.tap("btnSubmit");
        assertTrue(app.describe(), app.until(() -> app.current() instanceof LoginActivity, 5000));
        // A successful reset lands back on login with this toast.
        assertEquals("Password reset", AppDriver.toast());

        app.type("etEmail", email);
        app.type("etPwd", "newpass456");
        app.tap("checkbox");
        app.tap("btnSubmit");
        assertTrue(app.describe(), app.until(() -> app.current() instanceof MainActivity, 5000));
    }
}
