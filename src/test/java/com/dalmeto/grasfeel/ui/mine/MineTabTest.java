/*
 * Builds server-side social state through raw API posts: two throwaway accounts follow the tester,
 * and the tester follows one of them. An IM friend is added through the Tencent IM SDK. The app is
 * then launched logged in, and the Mine tab must show nickname, UID, e-mail and the counts 2, 1
 * and 1. Each row is then tapped and its screen checked, with opens returning to the main screen
 * every time. Last, the UID text must land on the clipboard. token registers and logs in each
 * throwaway account.
 */
package com.dalmeto.grasfeel.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/**
 * Job 8: the Mine tab shows the user, the server's follower/following counts, the IM friend count and
 * the support e-mail, its rows open their screens and it copies the UID.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void showsTheUserAndOpensTheRowsScreens() {
        String email = "mine" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Tester");
        // Each replaceAll keeps only the captured group, and the leading greedy .* makes the last
        // match in the reply win; a reply holding "uid":"abc" gives abc.
        String login = AppDriver.post("api/v1/login", "{\"username\":\"" + email + "\",\"password\":\"secret123\"}", "");
        String uid = login.replaceAll(".*\"uid\":\"([^\"]+)\".*", "$1");
        String myId = login.replaceAll(".*\"user_id\":(\\d+).*", "$1");
        String fanA = token("fanA" + System.nanoTime() + "@example.com");
        String fanB = token("fanB" + System.nanoTime() + "@example.com");
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + myId + "}", fanA);
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + myId + "}", fanB);
        // The user_id in the reply to api/v1/user under fanA's token is followed with the tester's
        // token cut from its own login reply. This gives two followers and one following.
        String followed = AppDriver.post("api/v1/user", "{}", fanA).replaceAll(".*\"user_id\":(\\d+).*", "$1");
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + followed + "}", login.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        AppDriver app = AppDriver.launchAndLogIn(email);
        // The friend is added through the app's own IM session, so the test waits until that
        // session has a logged-in user.
        app.until(() -> V2TIMManager.getInstance().getLoginUser() != null, 3000);
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        V2TIMUserFullInfo open = new V2TIMUserFullInfo();
        // In the IM SDK, allow type 0 accepts any friend request, so the add on the next lines
        // needs no approval and the friend count reaches 1.
        open.setAllowType(0);
        bob.setSelfInfo(open, null);
        V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication(bob.getLoginUser()), null);
        app.tap("Me");
        // Server counts and the IM friend count load asynchronously, so all six fields are polled
        // together for up to five seconds.
        assertTrue(app.describe(), app.until(() -> text(app, "tvNickName").equals("Tester")
                && text(app, "tvIdNum").equals("UID: " + uid) && text(app, "tvEmail").contains("@")
                && text(app, "tvFollowerNum").equals("2") && text(app, "tvFollowingNum").equals("1")
                && text(app, "tvFriendsNum").equals("1"), 5000));

        opens(app, "rlFollower", FollowerListActivity.class);
        opens(app, "rlFollowing", FollowingListActivity.class);
        opens(app, "rlFriends", FriendListActivity.class);
        opens(app, "rlLanguage", LanguageSettingActivity.class);
        opens(app, "rlSetting", SettingActivity.class);
        opens(app, "rivHead", UserInfoActivity.class);

        // Tapping the UID line copies its whole text, prefix included, to the clipboard.
        app.tap("tvIdNum");
        ClipboardManager clipboard = (ClipboardManager) app.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("UID: " + uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String token(String email) {
        AppDriver.register(email, "secret123", "Fan");
        String login = AppDriver.post("api/v1/login", "{\"username\":\"" + email + "\",\"password\":\"secret123\"}", "");
        return login.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    /**
     * Finishing the opened screen and waiting for MainActivity puts the Mine tab back in front, so
     * the next row tap finds its view.
     */
    private static void opens(AppDriver app, String row, Class<? extends Activity> screen) {
        app.tap(row);
        assertTrue(row + " " + app.describe(), app.until(() -> screen.isInstance(app.current()), 3000));
        app.current().finish();
        app.until(MainActivity.class, 1000);
    }

    /**
     * String.valueOf turns a null text into "null", so a comparison fails rather than throwing.
     */
    private static String text(AppDriver app, String id) {
        return String.valueOf(((TextView) app.view(id)).getText());
    }
}
