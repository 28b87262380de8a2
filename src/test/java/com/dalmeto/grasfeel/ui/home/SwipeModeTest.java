/*
 * Checks the swipe screen end to end: a logged-in user with a bound device opens it and drags the
 * knob to two heights between two clicks on lzIcon. The device writes and the pattern the server
 * then lists are compared with expected values. The drag helper sends one press, one move and one
 * release to the knob, at screen heights derived from the activity's touch bounds.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 16: dragging the knob up the swipe area sends strength levels; a recording is saved as a pattern. */
@RunWith(RobolectricTestRunner.class)
public class SwipeModeTest {

    @Test
    public void draggingTheKnobSendsLevelsAndARecordingIsSaved() {
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        app.tap("llSwipe");
        SwipeModeActivity swipe = app.until(SwipeModeActivity.class, 8000);
        app.settle(500);
        // The height of the touch band. If it were zero, both drag targets below would fall on the
        // same point and the drags could not give different levels.
        int range = swipe.touchBottom - swipe.touchTop;
        assertTrue(range > 0);

        swipe.binding.lzIcon.performClick();
        View knob = swipe.binding.kdIcon;
        // Six and a half tenths up from the bottom edge: level 5.
        drag(knob, swipe.touchBottom + swipe.swipeHeight - range * 0.65f);
        app.settle(400);
        // Back at the bottom edge, which the expected writes show as the second value, after the
        // first drag's one.
        drag(knob, swipe.touchBottom + swipe.swipeHeight);
        assertEquals(List.of("0215", "0200"), PresetsModeTest.writes());

        swipe.binding.lzIcon.performClick();
        app.type("etCode", "Waves");
        app.tap("tvQd");
        // The login token is read from the app's stored settings, with an empty default if none is
        // stored.
        String token = AppUtils.getString("token", "");
        // The save reaches the server asynchronously, so the pattern list is polled for up to
        // three seconds.
        assertTrue(app.until(() -> AppDriver.post("api/v1/frequencies", "{\"page\":1}", token).contains("\"name\":\"Waves\""), 3000));
        assertTrue(AppDriver.post("api/v1/frequencies", "{\"page\":1}", token).contains("\"frequency\":\"15,00\""));
    }

    /** Presses the knob and moves the finger to this screen y. */
    private static void drag(View knob, float y) {
        // The press lands 40 pixels below the target, so the move that follows is an upward drag
        // of that distance.
        long now = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y + 40, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, y, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
