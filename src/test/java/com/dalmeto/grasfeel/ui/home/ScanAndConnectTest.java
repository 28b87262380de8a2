/*
 * Grants the Bluetooth permissions, enables the adapter, binds device 1387 and taps the presets
 * tile twice. With no simulated device present, the tap must show the ble_connect_null toast. With
 * "XJZ-1387" present, the tap must open the presets screen with the device connected.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.clj.fastble.SimulatedDevice;
import com.dalmeto.grasfeel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

/** Job 13: a mode tile scans for the bound device, connects, subscribes and opens the mode screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndConnectTest {

    @Test
    public void presetsTileConnectsTheDeviceOrSaysNoneWasFound() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppDriver app = BindDeviceTest.logIn();
        BindDeviceTest.enterCode(app, "1387");
        // The message is read from the current activity before any taps, so the toast can be
        // compared with it.
        String noDevice = app.current().getString(R.string.ble_connect_null);
        app.settle(1500);

        // Setting no name leaves nothing for the scan to find.
        SimulatedDevice.set(null, 0);
        app.tap("llPresets");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals(noDevice), 10000));

        SimulatedDevice.set("XJZ-1387", 80);
        // The test waits a little over a second after the failed tap before tapping the tile
        // again, the same spacing that tapItem keeps between taps.
        app.settle(1100);
        app.tap("llPresets");
        app.until(PresetsModeActivity.class, 10000);
        assertTrue(app.describe(), app.current() instanceof PresetsModeActivity);
        assertTrue(SimulatedDevice.isConnected());
    }
}
