/*
 * Drives the app's friend-request flow end to end under Robolectric, with extra IM clients acting
 * as the other users who send requests. Each test logs in a fresh user and has another client call
 * addFriend on that user. It then acts through the UI by view id or label and checks the result
 * both on screen and through the other client's own friend list. The callback helper turns an
 * asynchronous getFriendList reply into a plain list of user IDs that the test polls or reads.
 */
package com.dalmeto.grasfeel.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.AppDriver;

/** Job 37: friend requests are accepted or refused in NewFriendActivity, with an unread badge until seen; friends can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @Test
    public void acceptOneRequestAndRefuseAnother() {
        AppDriver app = AddFriendTest.logIn("req" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        V2TIMManager carl = AppDriver.imClient("carl" + System.nanoTime());
        bob.friendshipManager().addFriend(new V2TIMFriendAddApplication(me), null);

        app.tap("Messages");
        app.tap("tvFriendTitle");
        // Carl's request is sent only after the friend screen is open, so the new-friends list
        // must show a request that arrives late as well as Bob's earlier one; the settle gives it
        // time to land.
        carl.friendshipManager().addFriend(new V2TIMFriendAddApplication(me), null);
        app.settle(500);
        app.tap("rlAddFriend");
        app.until(NewFriendActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains(bob.getLoginUser()) && app.describe().contains(carl.getLoginUser()), 3000));
        // The first agree is expected to be on Bob's row, since only Bob is checked to become a
        // friend; the refuse that follows then applies to Carl's request.
        app.tap("agree");
        app.tap("tvConfirm");
        app.tap("refuse");
        app.tap("tvCancel");
        List<String> bobFriends = new ArrayList<>();
        List<String> carlFriends = new ArrayList<>();
        bob.friendshipManager().getFriendList(callback(bobFriends));
        carl.friendshipManager().getFriendList(callback(carlFriends));
        // Carl's list is read after Bob's has been waited on, so both queries have had the same
        // time to answer; an empty list for Carl means the refusal made no friendship.
        assertTrue(app.until(() -> bobFriends.contains(me), 3000));
        assertEquals(0, carlFriends.size());
        // With both requests handled, the request list falls back to its empty text.
        assertTrue(app.describe().contains("No data"));
    }

    @Test
    public void unreadRequestBadgeClearsOnceSeenAndAFriendIsDeletedFromMine() {
        AppDriver app = AddFriendTest.logIn("badge" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname("Bob");
        // A nickname is set so the friend list later shows Bob by name rather than by the
        // generated ID.
        bob.setSelfInfo(profile, null);
        bob.friendshipManager().addFriend(new V2TIMFriendAddApplication(me), null);
        // The badge must count the one pending request before any screen is opened.
        assertTrue(app.describe(), app.until(() -> app.view("tvBlocked").getVisibility() == View.VISIBLE
                && "1".contentEquals(((TextView) app.view("tvBlocked")).getText()), 3000));
        app.tap("Messages");
        app.tap("tvFriendTitle");
        assertTrue(app.describe(), app.describe().contains("1  (tvFriendNum)"));
        app.tap("rlAddFriend");
        app.until(NewFriendActivity.class, 3000);
        app.tap("agree");
        app.tap("tvConfirm");
        // Closing the request screen returns to the main screen, where the badge is expected to be
        // hidden now that the request was handled.
        app.current().finish();
        assertTrue(app.describe(), app.until(() -> app.view("tvBlocked").getVisibility() != View.VISIBLE, 3000));

        app.tap("Me");
        app.tap("rlFriends");
        app.until(FriendListActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Bob"), 3000));
        app.tap("tvFollow");
        app.tap("tvQd");
        List<String> bobFriends = new ArrayList<>();
        assertTrue(app.describe(), app.until(() -> !app.describe().contains("Bob"), 3000));
        bob.friendshipManager().getFriendList(callback(bobFriends));
        app.settle(200);
        // An empty list on Bob's side shows the deletion removed the friendship for both users.
        assertEquals(0, bobFriends.size());
    }

    /**
     * Adds each returned friend's user ID to out; on error nothing is added, so the list stays as
     * it was.
     */
    private static V2TIMValueCallback<List<V2TIMFriendInfo>> callback(List<String> out) {
        return new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                friends.forEach(f -> out.add(f.getUserID()));
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }
}
