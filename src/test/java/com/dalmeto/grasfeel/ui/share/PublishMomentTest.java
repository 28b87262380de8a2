package com.dalmeto.grasfeel.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 32: a moment written on the publish screen reaches the server and waits for review. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {

    /** Leaves no logged-in preferences behind for the next test's fresh start. */
    @After
    public void forgetPreferences() {
        AppUtils.sharedPreferences = null;
    }

    /** Logs a new user in from a fresh install (no preferences left from an earlier test). */
    static AppDriver logIn(String email) {
        AppDriver.register(email, "secret123", "Author");
        AppUtils.sharedPreferences = null;
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);
        return app;
    }

    @Test
    public void publishedTextWaitsForReview() {
        AppDriver app = logIn("pub" + System.nanoTime() + "@example.com");
        List<Integer> before = AppDriver.server().pendingMoments();
        app.tap("itemMessage");
        app.tap("tvPublish");
        PublishMomentActivity publish = app.until(PublishMomentActivity.class, 3000);
        app.type("content", "Hello moments");
        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(publish::isFinishing, 5000));
        List<Integer> after = AppDriver.server().pendingMoments();
        assertEquals(before.size() + 1, after.size());
        assertEquals("Submitted, waiting for review", AppDriver.toast());
    }
}
