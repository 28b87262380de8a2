package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import testing.AppDriver;

/** Job 17: the microphone's loudness, scaled by the sensitivity bar, drives the strength. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VoiceControlModeTest.ShadowLoudMediaRecorder.class)
public class VoiceControlModeTest {
    static int amplitude;

    @Test
    public void theMicrophoneLevelScaledBySensitivitySendsTheStrength() {
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        amplitude = 10000;
        app.tap("llVoiceControl");
        VoiceControlModeActivity voice = app.until(VoiceControlModeActivity.class, 8000);
        app.settle(400);
        // 20 * log10(10000) = 80 dB at sensitivity 50: (80 - 30) / 9 rounds to level 6.
        assertEquals(List.of("0216"), PresetsModeTest.writes());
        assertEquals(80, voice.decibel);

        // Sensitivity 80 multiplies by 1.3: 104 dB, level 8.
        voice.binding.seekBar.setProgress(80);
        app.settle(400);
        assertEquals(List.of("0216", "0218"), PresetsModeTest.writes());

        // Silence counts as 30 dB, 39 at sensitivity 80: once the five-sample average has fallen, level 1.
        amplitude = 0;
        app.settle(1800);
        List<String> writes = PresetsModeTest.writes();
        assertEquals("0211", writes.get(writes.size() - 1));
    }

    /** A microphone as loud as the test says. */
    @Implements(MediaRecorder.class)
    public static class ShadowLoudMediaRecorder extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }
}
