/*
 * Checks the About screen against a server that announces a newer release. The release is set
 * before login so the main screen's update check finds it, and the finally block puts the old
 * release back for later tests. The test then reads the version text and the update dot, follows
 * the update dialog to its download intent, and walks each About row to its web page.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

/** Job 43: About shows the version and, after the server announces a newer one, the update dot; each row opens its page under its own name. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void aboutShowsVersionAndUpdateDotAndOpensPages() {
        AppDriver.server().release(2, "1.1.0");
        try {
            String email = "about" + System.nanoTime() + "@example.com";
            AppDriver app = AppDriver.logIn(email, "Tester");
            MainActivity main = (MainActivity) app.current();
            assertTrue(app.until(() -> main.updateInfo != null, 5000));

            app.tap("Me");
            app.tap("rlAboutUs");
            AboutUsActivity about = app.until(AboutUsActivity.class, 3000);
            assertEquals("V1.0.0", ((TextView) app.view("tvVersion")).getText().toString());
            // The dot shows because the announced 1.1.0 is newer than the installed 1.0.0.
            assertEquals(View.VISIBLE, app.view("ivTip").getVisibility());
            app.tap("rlVersion");
            app.view("tvConfirm").performClick();
            // Confirming the update starts a VIEW intent pointing at the APK file rather than
            // downloading inside the app.
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(download.getDataString(), download.getDataString().endsWith("/files/app-release.apk"));
            assertFalse(about.dialog.isShowing());

            // Each pair is a row label and the file name its page URL must end with; the label is
            // also the expected page title.
            String[][] rows = {{"Function introduction", "function_intro.html"}, {"Message notifications", "notification.html"},
                    {"Privacy and permissions", "privacy_policy.html"}, {"User Agreement", "user_agreement.html"},
                    {"Official account", "official_account.html"}};
            for (String[] row : rows) {
                app.tap(row[0]);
                WebViewActivity page = app.until(WebViewActivity.class, 3000);
                assertEquals(row[0], page.getIntent().getStringExtra("title"));
                assertTrue(page.getIntent().getStringExtra("url").endsWith(row[1]));
                page.finish();
                // Waits to be back on About before the next row is tapped.
                app.until(AboutUsActivity.class, 3000);
            }
        } finally {
            AppDriver.server().release(1, "1.0.0");
        }
    }
}
