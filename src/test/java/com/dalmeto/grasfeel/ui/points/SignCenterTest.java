/*
 * Runs the sign-in centre end to end against the test server. A fresh user starts with 0 points
 * and is refused an exchange. The user then checks in once, and the reward shown in the dialog
 * must equal the server balance. A second check-in must add nothing, and exchanging "Sticker pack"
 * must lower the balance by 10 and mark its row as redeemed. The helpers signCenter and text serve
 * other tests too; ServiceBallTest reads its title through text.
 */
package com.dalmeto.grasfeel.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.PointsExchangeActivity;
import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 25: signing in adds the day's points once a day, and goods are exchanged for points. */
@RunWith(RobolectricTestRunner.class)
public class SignCenterTest {

    @Test
    public void signingInAddsTheDaysPointsOnceAndAnExchangeIsRecorded() {
        AppDriver app = signCenter();
        String token = AppUtils.getString("token", "");
        // Both the label and the enabled state are awaited, because the checks that follow depend
        // on the sign state having loaded.
        assertTrue(app.until(() -> text(app, "tvSign").equals("Check in") && app.view("tvSign").isEnabled(), 5000));
        assertEquals("0", text(app, "tvPoints"));
        tapExchange(app, "Sticker pack");
        // With a balance of 0 the exchange is refused. The toast is compared with the string
        // resource, so the check follows the app's wording.
        assertEquals(app.current().getString(R.string.points_insufficient), AppDriver.toast());

        // The app drops a request repeated within a second: the sign list is asked again after the sign-in.
        app.settle(1000);
        app.tap("tvSign");
        // The reward dialog closes itself after a while: its last shown texts are read.
        assertTrue(app.describe(), app.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccess) != null, 5000));
        // \D removes every non-digit, so a text such as "+5 points" leaves "5". That number is
        // then matched against the server balance.
        String reward = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPoints)).getText().toString().replaceAll("\\D", "");
        String home = AppDriver.post("api/v1/points/sign_in/list", "{}", token);
        // The balance must equal the whole reward and signed_today must be true, which shows that
        // one check-in credited the reward to a zero balance.
        assertTrue(home, home.contains("\"balance\":" + reward + ",\"signed_today\":true"));
        // The wait lets the reward dialog close itself and the screen reload its sign state.
        app.settle(2500);
        assertEquals(reward, text(app, "tvPoints"));
        assertEquals("Checked in", text(app, "tvSign"));
        assertFalse(app.view("tvSign").isEnabled());
        // This is a second check-in attempt on the already-checked-in button. The server check
        // below proves the balance did not grow.
        app.view("tvSign").performClick();
        app.settle(1000);
        // The trailing comma pins the whole number, so a reward of 5 does not match a balance of
        // 50.
        assertTrue(AppDriver.post("api/v1/points/sign_in/list", "{}", token).contains("\"balance\":" + reward + ","));

        tapExchange(app, "Sticker pack");
        app.tap("Exchange");
        PointsExchangeActivity exchanged = app.until(PointsExchangeActivity.class, 5000);
        assertTrue(app.describe(), text(app, "tvOrderTime").startsWith("Ordered at "));
        assertTrue(AppDriver.post("api/v1/points/exchange/list", "{\"page\":1}", token).contains("\"remark\":\"Exchange: Sticker pack\""));
        exchanged.finish();
        app.until(SignCenterActivity.class, 2000);
        // The expected balance is the reward minus 10, the price this test assumes for "Sticker
        // pack". A reward of 15, for example, must show 5.
        assertTrue(app.until(() -> text(app, "tvPoints").equals(String.valueOf(Integer.parseInt(reward) - 10)), 3000));
        // After the exchange, the row hides its exchange button and shows the redeemed label
        // instead.
        assertEquals(View.GONE, row(app, "Sticker pack").findViewById(R.id.tvExchange).getVisibility());
        assertEquals(View.VISIBLE, row(app, "Sticker pack").findViewById(R.id.tvRedeemed).getVisibility());
    }

    /** Logs a new user in and opens the sign-in centre from the home tab. */
    static AppDriver signCenter() {
        String email = "points" + System.nanoTime() + "@example.com";
        AppDriver app = AppDriver.logIn(email, "Tester");
        // The Mine tab loads the config that shows the sign-in entry on the home tab.
        app.tap("Me");
        // The pause gives the Mine tab time to load the config before Home is shown again. Without
        // it, ivSign may not be there to tap.
        app.settle(1000);
        app.tap("Home");
        app.tap("ivSign");
        app.until(SignCenterActivity.class, 3000);
        return app;
    }

    static String text(AppDriver app, String id) {
        // getText returns a CharSequence; String.valueOf turns it into a String so callers can
        // compare it with equals.
        return String.valueOf(((TextView) app.view(id)).getText());
    }

    private static ViewGroup row(AppDriver app, String goods) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText collects every view whose text contains the goods name. The row is the
        // parent of the first one, so the name view must sit directly in the row that holds
        // tvExchange. get(0) throws if nothing matches.
        app.current().getWindow().getDecorView().findViewsWithText(found, goods, View.FIND_VIEWS_WITH_TEXT);
        return (ViewGroup) found.get(0).getParent();
    }

    private static void tapExchange(AppDriver app, String goods) {
        row(app, goods).findViewById(R.id.tvExchange).performClick();
        // The short settle lets the toast or the exchange dialog appear before the caller checks
        // it.
        app.settle(300);
    }
}
