/*
 * Checks that tapping the home screen's floating ball opens a chat with the user the server's
 * service endpoint names. The test logs a fresh user in and waits for the ball to attach. It asks
 * the server for the service user with the token the login stored, then taps the ball with a
 * synthetic down/up pair. Finally it checks the chat's user id, its "Official Store" title and the
 * "isKf" preference.
 */
package com.dalmeto.grasfeel.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 29: the floating ball opens the chat with the service merchant that the server names. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBallTest {

    @Test
    public void theBallOpensTheChatWithTheServiceMerchant() {
        // The nanoTime suffix gives each run an email no earlier test has registered.
        String email = "service" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");
        MainActivity main = (MainActivity) app.current();
        assertTrue(app.until(() -> main.floatingWindow.attached, 5000));
        // This reads the token the login left in preferences, so it must come after
        // AppDriver.logIn.
        String service = AppDriver.post("api/v1/common/service", "{}", AppUtils.getString("token", ""));

        touch(main.floatingWindow.floatView);
        FriendChatActivity chat = app.until(FriendChatActivity.class, 3000);
        // The regex keeps only the digits after "user_id":, so a reply holding "user_id":42 yields
        // "42". The pattern must match the whole reply for replaceAll to reduce it this way.
        assertEquals(service.replaceAll(".*\"user_id\":(\\d+).*", "$1"), chat.chatInfo.userId);
        assertEquals("Official Store", SignCenterTest.text(app, "tvTitle"));
        assertTrue(AppUtils.getBoolean("isKf"));
    }

    /** A short, still touch: what the ball takes for a tap. */
    private static void touch(View ball) {
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime and the point (10, 10), and the up follows 50 ms later
        // with no move in between.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
