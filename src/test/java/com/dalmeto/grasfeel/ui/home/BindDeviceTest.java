package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 10: the four-digit code dialog binds a device; an unknown code shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceTest {

    /** Registers a new user and logs in from the app's start. */
    static AppDriver logIn() {
        String email = "home" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        app.until(com.dalmeto.grasfeel.ui.mine.LoginActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);
        app.settle(1500);
        return app;
    }

    static void enterCode(AppDriver app, String code) {
        app.tap("ivAdd");
        for (int i = 0; i < 4; i++) {
            app.type("etNumber" + (i + 1), code.substring(i, i + 1));
        }
        app.tap("tvAdd");
    }

    static String deviceLabel(AppDriver app) {
        return ((TextView) app.view("tvDeviceName")).getText().toString();
    }

    @Test
    public void codeDialogBindsTheDeviceAndTheHomeCardShowsIt() {
        AppDriver app = logIn();
        String connected = app.current().getString(R.string.label_device_has_connected);
        assertEquals(app.current().getString(R.string.label_my_device), deviceLabel(app));
        enterCode(app, "9999");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Unknown device code"), 5000));

        enterCode(app, "1387");
        assertTrue(app.describe(), app.until(() -> connected.equals(deviceLabel(app)), 5000));
        assertEquals(View.VISIBLE, app.view("ivDevicePhoto").getVisibility());
        assertEquals("1387", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
    }
}
