package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** Job 21: the FAQ opens from the home tab, and its rows open and close their answers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void homeOpensTheFaqAndARowOpensAndClosesItsAnswer() {
        String email = "faq" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");

        app.tap("tvFaq");
        QuestionActivity faq = app.until(QuestionActivity.class, 3000);
        app.tap("rlWt3");
        assertEquals(100, faq.binding.tvWt2.getMaxLines());
        app.tap("rlWt3");
        assertEquals(2, faq.binding.tvWt2.getMaxLines());
    }
}
