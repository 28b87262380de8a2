package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;

import com.dalmeto.grasfeel.ui.mine.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 21: the FAQ opens from the home tab, and its rows open and close their answers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void homeOpensTheFaqAndARowOpensAndClosesItsAnswer() {
        String email = "faq" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        // The preferences live in a static that outlives a test; this run reads its own application.
        AppUtils.sharedPreferences = null;
        AppDriver app = AppDriver.launch();
        app.until(LoginActivity.class, 3000);
        app.type("etEmail", email);
        app.type("etPwd", "secret123");
        app.tap("checkbox");
        app.tap("btnSubmit");
        app.until(MainActivity.class, 5000);

        app.tap("tvFaq");
        QuestionActivity faq = app.until(QuestionActivity.class, 3000);
        app.tap("rlWt3");
        assertEquals(100, faq.binding.tvWt2.getMaxLines());
        app.tap("rlWt3");
        assertEquals(2, faq.binding.tvWt2.getMaxLines());
    }
}
