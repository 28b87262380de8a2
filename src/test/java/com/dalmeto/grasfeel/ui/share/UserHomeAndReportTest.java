package com.dalmeto.grasfeel.ui.share;

import static org.junit.Assert.assertTrue;

import com.dalmeto.grasfeel.ui.mine.ReportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Jobs 34-35: from a moment, the author's home page follows them; reporting the author is saved. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeAndReportTest {

    /** Leaves no logged-in preferences behind for the next test's fresh start. */
    @After
    public void forgetPreferences() {
        AppUtils.sharedPreferences = null;
    }

    @Test
    public void authorsHomeFollowsAndReportIsSaved() {
        String author = "home" + System.nanoTime() + "@example.com";
        String reply = AppDriver.post("api/v1/register", "{\"username\":\"" + author
                + "\",\"password\":\"secret123\",\"re_password\":\"secret123\"}", "");
        String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        String text = "Home page post " + System.nanoTime();
        AppDriver.post("api/v1/moments/publish", "{\"content\":\"" + text + "\",\"imgs\":[]}", token);
        int id = AppDriver.server().pendingMoments().get(AppDriver.server().pendingMoments().size() - 1);
        AppDriver.server().moderate(id, true);

        AppDriver app = PublishMomentTest.logIn("visitor" + System.nanoTime() + "@example.com");
        app.tap("itemMessage");
        app.tap("tvReferral");
        app.until(() -> MomentFeedTest.row(app.current().getWindow().getDecorView(), text) != null, 5000);
        MomentFeedTest.row(app.current().getWindow().getDecorView(), text).performClick();
        MomentDetailActivity detail = app.until(MomentDetailActivity.class, 3000);
        app.until(() -> detail.detailLoaded, 3000);
        app.settle(1200);

        detail.binding.civAvatar.performClick();
        UserHomeActivity home = app.until(UserHomeActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains(text), 3000));
        assertTrue(app.until(() -> home.userInfo != null, 3000));
        home.binding.followingCount.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/detail",
                "{\"moment_id\":" + id + "}", AppUtils.getToken()).contains("\"is_follow\":1"), 3000));
        home.finish();

        app.until(MomentDetailActivity.class, 2000);
        detail.binding.ivBack.performClick();
        ReportActivity report = app.until(ReportActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Harassment"), 3000));
        MomentFeedTest.row(report.getWindow().getDecorView(), "Harassment").performClick();
        report.binding.submitBtn.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Thank you, we will review your report"), 3000));
    }
}
