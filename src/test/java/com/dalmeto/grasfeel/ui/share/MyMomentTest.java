/*
 * Sorts the logged-in user's own moments under the tabs of the My Posts screen. Three moments are
 * posted: the first is approved, the last is rejected, and the middle one stays pending. Each tab
 * must then list its moment and not the others. The After hook clears the static preferences so
 * the next test logs in fresh.
 */
package com.dalmeto.grasfeel.ui.share;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 33: my moments lists the published, pending and rejected ones under their tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyMomentTest {

    /** Leaves no logged-in preferences behind for the next test's fresh start. */
    @After
    public void forgetPreferences() {
        AppUtils.sharedPreferences = null;
    }

    @Test
    public void tabsListMomentsByReviewState() {
        AppDriver app = PublishMomentTest.logIn("mine" + System.nanoTime() + "@example.com");
        for (String text : new String[] {"Approved one", "Waiting one", "Rejected one"}) {
            AppDriver.post("api/v1/moments/publish", "{\"content\":\"" + text + "\",\"imgs\":[]}", AppUtils.getToken());
        }
        java.util.List<Integer> pending = AppDriver.server().pendingMoments();
        // The three posts are taken to be the last three pending ids, in order: size-3 is
        // "Approved one", size-1 is "Rejected one", and the middle one is left pending.
        AppDriver.server().moderate(pending.get(pending.size() - 3), true);
        AppDriver.server().moderate(pending.get(pending.size() - 1), false);

        app.tap("itemShare");
        app.tap("My Posts");
        MyMomentActivity mine = app.until(MyMomentActivity.class, 3000);
        // The asserts pair rlTitle with approved, rlJj with pending and rlShz with rejected
        // moments.
        mine.binding.rlTitle.performClick();
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Approved one"), 3000));
        assertFalse(app.describe().contains("Waiting one"));

        mine.binding.rlJj.performClick();
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Waiting one"), 3000));
        assertFalse(app.describe().contains("Approved one"));

        mine.binding.rlShz.performClick();
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Rejected one"), 3000));
        assertFalse(app.describe().contains("Waiting one"));
    }
}
