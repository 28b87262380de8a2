/*
 * Uses device 2222, named "DWL-2222", and opens the suction screen from the presets screen. It
 * sends a raw touch down and later a touch up to the hold button. The down event must write "0221"
 * once, even after a 1.5 s hold, and the up event must add "0222".
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** Job 19: holding the suction button writes the press command, releasing it the release command. */
@RunWith(RobolectricTestRunner.class)
public class SuctionModeTest {

    @Test
    public void holdingTheButtonSendsPressAndReleasingItSendsRelease() {
        AppDriver app = PresetsModeTest.loggedInWithDevice("2222", "DWL-2222");
        app.tap("llPresets");
        app.until(PresetsModeActivity.class, 8000);
        app.settle(1000);
        app.tap("llSuction");
        app.until(SuctionModeActivity.class, 3000);

        View button = app.view("btnLongInhale");
        long now = SystemClock.uptimeMillis();
        // A raw touch down is sent instead of a click, because press and release write separate
        // commands.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        app.settle(1500);
        // After 1.5 s of holding there is still only one write, so the press is not repeated while
        // the button is held.
        assertEquals(List.of("0221"), PresetsModeTest.writes());
        // The up event is timed 1500 ms after the down event, matching the hold just waited.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_UP, 10, 10, 0));
        app.settle(300);
        assertEquals(List.of("0221", "0222"), PresetsModeTest.writes());
    }
}
