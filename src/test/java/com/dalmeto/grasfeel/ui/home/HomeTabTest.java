package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppDriver;

/**
 * Job 9: the home tab shows the user's device from the server and the customer-service ball; the
 * config brings the banners and the gift pop-up, and its aiiav flag hides them and the AI and game
 * entries.
 */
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

    @Test
    public void configShowsBannersAndTheGiftPopupUnlessAiiav() {
        AppDriver app = BindDeviceTest.logIn();
        assertTrue(app.describe(), app.until(() -> ((Banner) app.view("banner")).getRealCount() == 2, 5000));
        assertEquals(View.VISIBLE, app.view("banner").getVisibility());
        assertEquals("Get it", ((TextView) app.view("tvConfirm")).getText().toString());
        assertTrue(app.describe().contains("Share your review and get a gift"));
        app.tap("tvConfirm");
        app.until(GiftsActivity.class, 3000);
        assertTrue(app.describe(), app.current() instanceof GiftsActivity);

        AppDriver.server().setAiiav(true);
        try {
            AppDriver again = AppDriver.launch();
            again.until(MainActivity.class, 10000);
            assertTrue(again.describe(), again.until(() -> again.view("rlAiLover").getVisibility() == View.GONE, 10000));
            assertEquals(View.GONE, again.view("rlGameEntry").getVisibility());
            // The banner reply is checked against the cached config, which may still be the one
            // from before the flag; the next start has the flag cached.
            AppDriver next = AppDriver.launch();
            next.until(MainActivity.class, 10000);
            assertTrue(next.describe(), next.until(() -> next.view("banner").getVisibility() == View.GONE, 10000));
            Dialog popup = ShadowDialog.getLatestDialog();
            assertFalse(popup != null && popup.isShowing());
        } finally {
            AppDriver.server().setAiiav(false);
        }
    }
}
