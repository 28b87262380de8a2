/*
 * Covers the author's home page, the follower and following lists, and reporting a user. In the
 * first test, an author with one follower publishes an approved moment, and a visitor opens it
 * from the feed. The visitor goes to the author's home through the avatar and follows the author,
 * then returns to the detail and files a report. In the second test, a fan and the logged-in user
 * follow each other. The follower list opens the fan's home, and an unfollow on the following list
 * empties it both on screen and on the server. The After hook clears preferences between tests.
 */
package com.dalmeto.grasfeel.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.mine.FollowerListActivity;
import com.dalmeto.grasfeel.ui.mine.FollowingListActivity;
import com.dalmeto.grasfeel.ui.mine.ReportActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Jobs 34-35: the author's home page follows them; the follower and following lists; reporting the author is saved. */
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
        // The token is cut out with a regex; the user id is read through Gson from data.user.id.
        String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        String authorId = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user").get("id").getAsString();
        String fan = AppDriver.post("api/v1/register", "{\"username\":\"fan" + System.nanoTime()
                + "@example.com\",\"password\":\"secret123\",\"re_password\":\"secret123\"}", "");
        // The fan follows the author, which gives the follower count of 1 checked on the home
        // page.
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + authorId + "}", fan.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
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
        // One follower from the fan, and 0 following because the author follows nobody.
        assertEquals("1", ((TextView) app.view("tvFollowerNum")).getText().toString());
        assertEquals("0", ((TextView) app.view("tvFollowingNum")).getText().toString());
        // Tapping followingCount follows the author. The server confirms it through is_follow in
        // the detail fetched with the visitor's token.
        home.binding.followingCount.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/detail",
                "{\"moment_id\":" + id + "}", AppUtils.getToken()).contains("\"is_follow\":1"), 3000));
        home.finish();

        // Back on the detail, which reloads on resume: the report opens once the reload is in.
        app.until(MomentDetailActivity.class, 2000);
        app.until(() -> detail.detailLoaded, 3000);
        // ivBack opens ReportActivity, as the wait that follows shows.
        detail.binding.ivBack.performClick();
        ReportActivity report = app.until(ReportActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Harassment"), 3000));
        // The reason row is found by its exact text and clicked through its clickable ancestor.
        MomentFeedTest.row(report.getWindow().getDecorView(), "Harassment").performClick();
        app.type("content", "  Spam ");
        // The counter counts trimmed text: "  Spam " is 7 characters, but "Spam" gives 4 of 400.
        assertEquals("4/400", report.binding.tvCount.getText().toString());
        report.binding.submitBtn.performClick();
        // The toast is polled, because it appears only after the submit reaches the server.
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("Thank you, we will review your report"), 3000));
    }

    @Test
    public void followerAndFollowingListsOpenHomesAndUnfollow() {
        String name = "fan" + System.nanoTime();
        String reply = AppDriver.post("api/v1/register", "{\"username\":\"" + name
                + "@example.com\",\"password\":\"secret123\",\"re_password\":\"secret123\"}", "");
        JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        String fanId = data.getAsJsonObject("user").get("id").getAsString();
        AppDriver app = PublishMomentTest.logIn("idol" + System.nanoTime() + "@example.com");
        // The fan follows the logged-in user, and the user follows back, so the fan appears on
        // both the follower and the following list.
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + AppUtils.getLoginUserId() + "}", data.get("token").getAsString());
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + fanId + "}", AppUtils.getToken());
        app.tap("Me");

        app.tap("rlFollower");
        app.until(FollowerListActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains(name), 3000));
        // The logged-in user already follows this fan, so the row's tvFollow must be GONE.
        assertEquals(View.GONE, app.view("tvFollow").getVisibility());
        app.tap("rlItem");
        UserHomeActivity home = app.until(UserHomeActivity.class, 3000);
        // The ids are compared as strings, so the number from userInfo is turned into a String
        // first.
        assertTrue(app.until(() -> home.userInfo != null && String.valueOf(home.userInfo.getId()).equals(fanId), 3000));
        home.finish();
        // Finishing the list too brings the app back to MainActivity for the following list.
        app.until(FollowerListActivity.class, 2000).finish();

        app.until(MainActivity.class, 2000);
        app.tap("rlFollowing");
        FollowingListActivity following = app.until(FollowingListActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains(name), 3000));
        // The app drops a repeat of the same request within a second, so the reload after the
        // unfollow must come later than the first load, as it does for a user.
        app.settle(1000);
        // Tapping tvFollow on the following list unfollows the fan. The list must then be empty on
        // screen, with the empty view shown, and empty on the server.
        app.tap("tvFollow");
        assertTrue(app.describe(), app.until(() -> following.following.isEmpty()
                && following.binding.emptyView.getVisibility() == View.VISIBLE, 3000));
        assertTrue(AppDriver.post("api/v1/user/following", "{\"page\":1}", AppUtils.getToken()).contains("\"list\":[]"));
    }
}
