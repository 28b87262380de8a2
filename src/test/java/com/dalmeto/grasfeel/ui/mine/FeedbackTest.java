package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** Job 44: empty feedback is refused; sent feedback is kept by the server, listed and opened. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsSentThenListedAndOpened() {
        AppDriver app = loggedIn();
        meTab(app);
        FeedbackActivity form = (FeedbackActivity) tapUntil(app, "rlFeedback", FeedbackActivity.class);
        app.tap("submitBtn");
        assertEquals(form.getString(R.string.fb_wtms_tip), AppDriver.toast());

        app.type("content", "It buzzes too loud");
        app.tap("submitBtn");
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Thank you for your feedback"), 5000));
        assertTrue(app.until(() -> app.current() instanceof MainActivity, 3000));

        tapUntil(app, "rlFeedback", FeedbackActivity.class);
        tapUntil(app, "ivRight", FeedbackListActivity.class);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("It buzzes too loud"), 5000));
        ((ViewGroup) app.view("feedbackList")).getChildAt(0).performClick();
        FeedbackDetailActivity detail = app.until(FeedbackDetailActivity.class, 3000);
        assertEquals("It buzzes too loud", ((TextView) app.view("content")).getText().toString());
        assertTrue(detail.feedbackBean.getId() > 0);
    }

    private static android.app.Activity tapUntil(AppDriver app, String id, Class<? extends android.app.Activity> screen) {
        app.tap(id);
        return app.until(screen, 3000);
    }

    static AppDriver loggedIn() {
        String email = "fb" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);
        return app;
    }

    /** Taps the bottom tab labelled "Me", as a user would. */
    private static void meTab(AppDriver app) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(found, "Me", android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) found.get(found.size() - 1).getParent()).performClick();
        app.settle(500);
    }
}
