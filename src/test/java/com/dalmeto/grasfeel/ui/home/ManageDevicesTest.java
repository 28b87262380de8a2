/*
 * Binds two devices, then checks the device list, the detail screen's Q&A, renaming and removing.
 * It first checks that the second code bound, 2785, is the selected product code. It then opens
 * "Aria Wave" and expands a Q&A answer. The test renames the device to "Bedside" and checks the
 * change on the server and in the list. Finally it removes the device and checks the toast, the
 * server's device list and the return to a list that shows only "Luna Pulse". devicesOnServer is
 * also used by BindDeviceTest.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.ListItem;
import app.ui2.AppUtils;
import testing.AppDriver;

/**
 * Job 11: the device list shows the bound devices; the detail screen lists the device's Q&A
 * categories, whose answers expand, and renames and removes the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageDevicesTest {

    /**
     * Posts with the stored token and returns the server's raw JSON reply, which callers check by
     * substring.
     */
    static String devicesOnServer() {
        return AppDriver.post("api/v1/user/devices", "{}", AppUtils.getString("token", ""));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void listRenameAndRemove() {
        AppDriver app = BindDeviceTest.logIn();
        BindDeviceTest.enterCode(app, "1387");
        app.settle(1500);
        BindDeviceTest.enterCode(app, "2785");
        app.settle(1500);
        app.tap("ivDevicePhoto");
        app.until(DeviceListActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Aria Wave") && app.describe().contains("Luna Pulse"), 5000));
        // The most recently bound code, 2785, is the selected one after both binds.
        assertEquals("2785", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));

        app.tap("Aria Wave");
        app.settle(300);
        app.until(DeviceDetailActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Getting started"), 5000));
        app.tap("Getting started");
        WdDetailActivity qa = app.until(WdDetailActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("How do I charge it?"), 5000));
        assertTrue(app.describe().contains("Connect the magnetic cable"));
        app.tap("How do I charge it?");
        app.settle(300);
        // The tapped question is the first item in the Q&A list, so its expanded flag is the one
        // that must be set.
        assertTrue(((ListItem) qa.items.get(0)).expanded);
        app.tap("ivBack");
        app.until(DeviceDetailActivity.class, 3000);
        app.tap("tvDeviceModify");
        app.type("etCode", "Bedside");
        app.tap("tvQd");
        assertTrue(app.describe(), app.until(() -> devicesOnServer().contains("\"remark\":\"Bedside\""), 5000));
        app.tap("ivBack");
        app.until(DeviceListActivity.class, 3000);
        // The remark is shown in place of the model name, so "Aria Wave" must no longer appear
        // once "Bedside" does.
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Bedside") && !app.describe().contains("Aria Wave"), 5000));
        app.tap("Bedside");
        app.until(DeviceDetailActivity.class, 3000);

        app.tap("tvDeviceRemove");
        app.tap("tvQd");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Device removed"), 5000));
        // The removed device's product code must be absent from the server reply right after the
        // toast.
        assertFalse(devicesOnServer().contains("1387"));
        // Removing closes the detail screen, and the device list is expected back within a second.
        assertTrue(app.until(() -> app.current() instanceof DeviceListActivity, 1000));
        assertTrue(app.describe(), app.until(() -> !app.describe().contains("Bedside") && app.describe().contains("Luna Pulse"), 3000));
    }
}
