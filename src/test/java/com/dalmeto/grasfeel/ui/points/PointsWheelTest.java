/*
 * First fills the server's winners list: up to 50 throwaway users sharing one nickname sign in and
 * spin until the list carries that nickname. The tester then opens the wheel from the sign-in
 * center and spins up to seven times, stopping at a refusal. Each spin is checked against the
 * server balance: minus the 10-point cost, plus any points prize. Last, the points records and the
 * prizes list are compared with the server. newUser and balance talk to the server directly with a
 * token.
 */
package com.dalmeto.grasfeel.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.PointsRecordsActivity;
import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.AppUtils;
import testing.AppDriver;

/** Job 26: the lucky wheel spends points on a prize the server picks; the records list the points and prizes. */
@RunWith(RobolectricTestRunner.class)
public class PointsWheelTest {

    @Test
    public void spinsCostPointsUntilRefusedAndTheRecordsShowThem() {
        // Other users spin first, until one of them wins something.
        String winner = "Winner" + System.nanoTime() % 100000;
        String other = newUser(winner);
        // The first user, made above, has not spun, so the first check only reads the list. Each
        // round then adds a user who signs in for points and spins once.
        for (int i = 0; i < 50 && !AppDriver.post("api/v1/points/wheel/winners", "{}", other).contains(winner); i++) {
            other = newUser(winner);
            AppDriver.post("api/v1/points/sign_in", "{}", other);
            AppDriver.post("api/v1/points/wheel/spin", "{}", other);
        }
        AppDriver app = SignCenterTest.signCenter();
        String token = AppUtils.getString("token", "");
        // The sign-in gives the tester points to spend.
        AppDriver.post("api/v1/points/sign_in", "{}", token);
        app.tap("wheelBanner");
        app.until(PointsWheelActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains(winner), 5000));
        assertTrue(app.until(() -> SignCenterTest.text(app, "tvBalance").equals(balance(token)), 3000));
        assertEquals("10 points per spin", SignCenterTest.text(app, "tvCost"));

        String refused = "";
        for (int spin = 0; spin < 7 && refused.isEmpty(); spin++) {
            // The app drops a request repeated within a second; here the wheel turns faster than that.
            app.settle(1000);
            long before = Long.parseLong(balance(token));
            // The toast and dialog from before the tap are kept, so a new dialog means a prize and
            // a changed toast alone means a refusal.
            String toast = AppDriver.toast();
            Dialog last = ShadowDialog.getLatestDialog();
            app.tap("spinButton");
            assertTrue(app.describe(), app.until(() -> ShadowDialog.getLatestDialog() != last || !AppDriver.toast().equals(toast), 8000));
            // On a refusal the toast text is kept, which ends the loop, and the balance must not
            // have changed.
            if (ShadowDialog.getLatestDialog() == last) {
                refused = AppDriver.toast();
                assertEquals(before, Long.parseLong(balance(token)));
                continue;
            }
            // The prize dialog shows what the server picked: "+N points", a goods prize or a miss.
            String won = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPoints)).getText().toString();
            // Only a shown "+N points" text counts. For "+20 points" with a balance of 100 before,
            // the expected balance is 100 - 10 + 20 = 110; a goods prize or a miss counts 0.
            long prize = won.matches("\\+\\d+ points") && ShadowDialog.getLatestDialog().findViewById(R.id.tvPoints).isShown()
                    ? Long.parseLong(won.replaceAll("\\D", "")) : 0;
            assertEquals(before - 10 + prize, Long.parseLong(balance(token)));
            assertTrue(app.until(() -> SignCenterTest.text(app, "tvBalance").equals(balance(token)), 3000));
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
            // Clicks the dialog's top content view and lets the UI settle before the next spin.
            app.settle(300);
        }
        // At most seven spins are tried, and one of them must have been refused for one of these
        // two reasons.
        assertTrue(refused, refused.equals("Not enough points") || refused.equals("No spins left today"));

        app.tap("balanceButton");
        PointsRecordsActivity logs = app.until(PointsRecordsActivity.class, 3000);
        assertTrue(app.until(() -> logs.adapter.items.size() > 0, 3000));
        // The last record must carry the sign-in remark, and a spin's title and its -10 cost must
        // appear on the screen.
        assertEquals("Daily sign-in", logs.adapter.items.get(logs.adapter.items.size() - 1).remark);
        assertTrue(app.describe(), app.describe().contains("Wheel spin  (tvTitle)") && app.describe().contains("-10  (tvPoints)"));
        logs.finish();
        app.until(PointsWheelActivity.class, 2000);
        app.tap("prizesButton");
        // The prizes button opens a second PointsRecordsActivity, told apart from the finished
        // records screen by identity.
        assertTrue(app.until(() -> app.current() instanceof PointsRecordsActivity && app.current() != logs, 3000));
        PointsRecordsActivity prizes = (PointsRecordsActivity) app.current();
        String mine = AppDriver.post("api/v1/points/wheel/my_prizes", "{\"page\":1}", token);
        // The prize count is the number of pieces the reply splits into at "prize_name", minus
        // one; two prizes give three pieces.
        assertTrue(app.until(() -> prizes.adapter.items.size() == mine.split("\"prize_name\"").length - 1, 3000));
        assertEquals("My prizes", SignCenterTest.text(app, "tvTitle"));
    }

    private static String newUser(String nickname) {
        String email = "wheel" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", nickname);
        String reply = AppDriver.post("api/v1/login", "{\"username\":\"" + email + "\",\"password\":\"secret123\"}", "");
        return reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    private static String balance(String token) {
        // Returns the balance field of the sign-in list reply as a string of digits.
        return AppDriver.post("api/v1/points/sign_in/list", "{}", token).replaceAll(".*\"balance\":(\\d+).*", "$1");
    }
}
