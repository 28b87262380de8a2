package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalmeto.grasfeel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** Job 9: the home tab shows the user's device from the server and the customer-service ball. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homeShowsTheDeviceAndTheServiceBall() {
        AppDriver app = BindDeviceTest.logIn();
        assertEquals(View.GONE, app.view("ivDevicePhoto").getVisibility());
        BindDeviceTest.enterCode(app, "1387");
        String connected = app.current().getString(R.string.label_device_has_connected);
        assertTrue(app.describe(), app.until(() -> connected.equals(BindDeviceTest.deviceLabel(app)), 5000));
        assertEquals(View.VISIBLE, app.view("ivDevicePhoto").getVisibility());
        assertTrue(app.until(() -> MainActivity.instance.floatingWindow.attached, 3000));
    }
}
