/*
 * Tests presets mode against the simulated BLE device and holds helpers that the other tests
 * share. loggedInWithDevice sets up an account with a bound, switched-on device and logs in.
 * tapItem waits a second and then taps a text. writes turns every recorded device write into hex.
 * The first test toggles Mode 2, then records Mode 1 and Mode 3 and saves the recording as the
 * pattern "Evening". The second test toggles special functions and checks that leaving the screen
 * writes off commands for the functions still on.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.clj.fastble.SimulatedDevice;
import com.dalmeto.grasfeel.base.GFApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 14: presets mode shows the device's buttons from the server and writes their commands. */
@RunWith(RobolectricTestRunner.class)
public class PresetsModeTest {

    @Test
    public void presetsWriteTheirCommandsAndARecordingIsSavedAsAPattern() {
        AppDriver app = loggedInWithDevice("1387", "XJZ-1387");
        app.tap("llPresets");
        app.until(PresetsModeActivity.class, 8000);
        // The tile connects to the device before the mode screen opens, so the device is connected
        // as soon as the screen exists.
        assertTrue(SimulatedDevice.isConnected());

        tapItem(app, "Mode 2");
        tapItem(app, "Mode 2");
        // Tapping the same mode a second time writes "0000" instead of repeating "0002", which
        // turns the mode off.
        assertEquals(List.of("0002", "0000"), writes());

        app.tap("ivLz");
        tapItem(app, "Mode 1");
        // The server's saved pattern is expected to hold "01,03", one entry for each of the two
        // modes tapped while recording, in tap order.
        app.settle(400);
        tapItem(app, "Mode 3");
        app.tap("ivLz");
        app.type("etCode", "Evening");
        app.tap("tvQd");
        String token = AppUtils.getString("token", "");
        assertTrue(app.until(() -> AppDriver.post("api/v1/frequencies", "{\"page\":1}", token)
                .contains("\"name\":\"Evening\",\"duration\""), 3000));
        assertTrue(AppDriver.post("api/v1/frequencies", "{\"page\":1}", token).contains("\"frequency\":\"01,03\""));
    }

    @Test
    public void specialFunctionsToggleOnAndOffAndLeavingSwitchesTheSelectedOnesOff() {
        AppDriver app = loggedInWithDevice("2785", "XJZ-2785");
        app.tap("llPresets");
        PresetsModeActivity presets = app.until(PresetsModeActivity.class, 8000);
        tapItem(app, "Climax");
        tapItem(app, "Climax");
        tapItem(app, "Heating");
        // Each special function writes three bytes. The assertion pairs "000401" with "000400" for
        // Climax on and then off, and "000701" for Heating on.
        assertEquals(List.of("000401", "000400", "000701"), writes());

        presets.binding.ivBack.performClick();
        app.until(presets::isDestroyed, 3000);
        // Only Heating is still on when the screen is left, so exactly one more write, "000700",
        // is added.
        assertEquals(List.of("000401", "000400", "000701", "000700"), writes());
    }

    /** Taps the list item that shows this text, a second after the last tap. */
    static void tapItem(AppDriver app, String text) {
        app.settle(1000);
        app.tap(text);
    }

    /** What the app wrote to the device, as hex strings. */
    static List<String> writes() {
        List<String> list = new ArrayList<>();
        for (byte[] data : SimulatedDevice.getWrites()) {
            StringBuilder hex = new StringBuilder();
            for (byte b : data) {
                // %02x gives two lowercase hex digits per byte, and negative bytes come out as
                // their unsigned value. For example, the bytes 0x02 and 0x15 become "0215".
                hex.append(String.format("%02x", b));
            }
            list.add(hex.toString());
        }
        return list;
    }

    /** Registers, binds the device on the server, switches the device on and logs in to the home tab. */
    static AppDriver loggedInWithDevice(String productCode, String bleName) {
        String email = "dev" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        String reply = AppDriver.post("api/v1/login", "{\"username\":\"" + email + "\",\"password\":\"secret123\"}", "");
        // The regex extracts the token from the login reply. If the reply has no token key,
        // replaceAll leaves the reply unchanged and the whole reply is sent as the token.
        AppDriver.post("api/v1/user/bind_device", "{\"product_code\":\"" + productCode + "\"}",
                reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        // The preferences live in a static that outlives a test; this run reads its own application.
        AppUtils.sharedPreferences = null;
        // The static connected device is cleared so the launched app scans for the simulated
        // device again.
        GFApplication.bleDevice = null;
        SimulatedDevice.set(bleName, 80);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.ACCESS_FINE_LOCATION");
        // The adapter is enabled before launch, so the app's scan can start without asking to turn
        // Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppDriver app = AppDriver.launchAndLogIn(email);
        app.settle(1000);
        return app;
    }
}
