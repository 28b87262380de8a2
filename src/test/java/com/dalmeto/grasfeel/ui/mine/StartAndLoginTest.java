/*
 * Registers a user over the API, launches the app and expects the log-in screen. A submit with the
 * agreement unticked and then one with a wrong password are refused by toast. The right password
 * opens the main screen and logs the stored userId into IM. A second launch must then skip log-in
 * and go straight to the main screen.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Jobs 1-3: the splash routes a new user to log-in; logging in opens the main screen and IM. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Test
    public void freshStartLogsInAndTheNextStartGoesStraightToMain() {
        String email = "login" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        LoginActivity login = app.until(LoginActivity.class, 3000);

        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("btnSubmit");
        // The agreement is checked before any server call, so this toast is the app's own string.
        assertEquals(login.getString(R.string.label_xy_and_zc_tip), AppDriver.toast());

        app.tap("checkbox");
        app.type("etPwd", "wrong123");
        app.tap("btnSubmit");
        assertTrue(app.until(() -> AppDriver.toast().equals("Wrong account or password"), 5000));

        app.type("etPwd", "secret123");
        app.tap("btnSubmit");
        MainActivity main = app.until(MainActivity.class, 5000);
        assertTrue(main.getClass().getSimpleName(), main instanceof MainActivity);
        String userId = AppUtils.getString("userId", "");
        // The IM log-in finishes after the main screen shows, so it is polled for.
        assertTrue(app.until(() -> userId.equals(V2TIMManager.getInstance().getLoginUser()), 5000));

        AppDriver again = AppDriver.launch();
        // The session kept from the first run is what lets this launch reach the main screen
        // within three seconds.
        assertTrue(again.until(() -> again.current() instanceof MainActivity, 3000));
    }
}
