/*
 * Logs in a fresh user, opens the language screen from the Me tab, clicks the fourth row and
 * confirms it. It then checks the stored choice, the restart through the splash, and the language
 * the server sees. Confirming ends the process, so a SecurityManager whose checkExit throws turns
 * that exit into an exception the test catches, and the old manager is put back afterwards.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 42: picking a language stores it, restarts through the splash, and the server gets it as Lang. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    @SuppressWarnings("removal")
    public void pickedLanguageIsStoredAndSentAfterTheRestart() {
        String email = "lang" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");
        app.tap("Me");
        app.tap("rlLanguage");
        app.until(LanguageSettingActivity.class, 3000);

        View row = app.view("feedbackList");
        // The row at child index 3 is clicked next, so the list must have laid out more than three
        // rows first.
        assertTrue(app.until(() -> ((RecyclerView) row).getChildCount() > 3, 3000));
        ((RecyclerView) row).getChildAt(3).performClick();
        app.settle(300);
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            // Left empty so every other permission check passes while this manager is installed.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            app.tap("tvQd");
        } catch (SecurityException expected) {
            // The app ends its process after starting the splash.
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals("fr", AppUtils.getString("sys_language", ""));
        SplashActivity splash = app.until(SplashActivity.class, 3000);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags ignores any others on the intent and requires both to be set.
        assertEquals(flags, splash.getIntent().getFlags() & flags);

        AppDriver restarted = AppDriver.launch();
        assertTrue(restarted.describe(), restarted.until(() -> restarted.current() instanceof MainActivity, 5000));
        assertTrue(AppDriver.server().language(), restarted.until(() -> "fr".equals(AppDriver.server().language()), 5000));
    }
}
