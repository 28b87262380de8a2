package com.dalmeto.grasfeel.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Jobs 30-31: an approved moment shows in the feed and opens its detail: like, comment, follow. */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest {

    /** Leaves no logged-in preferences behind for the next test's fresh start. */
    @After
    public void forgetPreferences() {
        AppUtils.sharedPreferences = null;
    }

    @Test
    public void approvedMomentShowsInTheFeedAndOpensItsDetail() {
        String author = "author" + System.nanoTime() + "@example.com";
        String reply = AppDriver.post("api/v1/register", "{\"username\":\"" + author
                + "\",\"password\":\"secret123\",\"re_password\":\"secret123\"}", "");
        String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        String text = "Sunny day " + System.nanoTime();
        AppDriver.post("api/v1/moments/publish", "{\"content\":\"" + text + "\",\"imgs\":[],\"comment_permission\":0}", token);
        int id = AppDriver.server().pendingMoments().get(AppDriver.server().pendingMoments().size() - 1);
        AppDriver.server().moderate(id, true);

        AppDriver app = PublishMomentTest.logIn("reader" + System.nanoTime() + "@example.com");
        app.tap("itemMessage");
        app.tap("tvReferral");
        assertTrue(app.describe(), app.until(() -> row(app.current().getWindow().getDecorView(), text) != null, 5000));
        row(app.current().getWindow().getDecorView(), text).performClick();
        MomentDetailActivity detail = app.until(MomentDetailActivity.class, 3000);
        app.settle(1000);
        assertTrue(app.describe().contains(text));

        detail.binding.tvComment.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/detail",
                "{\"moment_id\":" + id + "}", token).contains("\"like_num\":1"), 3000));

        detail.binding.etContent.setText("Nice one");
        detail.binding.btnSend.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/comments",
                "{\"moment_id\":" + id + ",\"page\":1}", token).contains("Nice one"), 3000));

        detail.binding.tvCount.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/detail",
                "{\"moment_id\":" + id + "}", AppUtils.getToken()).contains("\"is_follow\":1"), 3000));
    }

    /** The clickable row that shows this text, or null. */
    static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
