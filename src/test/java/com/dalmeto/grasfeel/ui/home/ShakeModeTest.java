/*
 * Registers a test accelerometer before the app starts, logs in with device 1387 and opens shake
 * mode through the home fragment. With sensitivity at 50, one reading 6 m/s² beyond gravity must
 * produce a single write. Raising the sensitivity to 100 must produce a new write from the same
 * reading, and closing the screen must end with "0200".
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.home.HomeFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import testing.AppDriver;

/** Job 18: shaking drives the strength, scaled by the sensitivity bar; leaving stops the device. */
@RunWith(RobolectricTestRunner.class)
public class ShakeModeTest {

    @Test
    public void shakingSendsAStrengthScaledBySensitivityAndLeavingStops() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before the app launches, so the shake screen finds an accelerometer
        // when it registers its listener.
        shadowSensors.addSensor(accelerometer);
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        // No home tile names the shake mode; the home screen opens it for the mode "shake".
        HomeFragment home = (HomeFragment) ((MainActivity) app.current()).fragments[0];
        // Setting the mode field and calling onDeviceClick uses the same path that opens a mode
        // from the home card.
        home.mode = "shake";
        home.onDeviceClick();
        ShakeModeActivity shake = app.until(ShakeModeActivity.class, 8000);
        shake.binding.seekbar.setProgress(50);

        // 6 m/s^2 beyond gravity at sensitivity 50 (factor 1): level 6.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0f, 0f, SensorManager.GRAVITY_EARTH + 6f}).build());
        app.settle(300);
        assertEquals(List.of("0216"), PresetsModeTest.writes());
        // Sensitivity 100 (factor 1.5): level 9.
        shake.binding.seekbar.setProgress(100);
        app.settle(300);
        assertEquals(List.of("0216", "0219"), PresetsModeTest.writes());

        shake.binding.ivBg.performClick();
        app.until(shake::isDestroyed, 3000);
        List<String> writes = PresetsModeTest.writes();
        // Only the last write is checked, because the stop is the final command written on
        // leaving.
        assertEquals("0200", writes.get(writes.size() - 1));
    }
}
