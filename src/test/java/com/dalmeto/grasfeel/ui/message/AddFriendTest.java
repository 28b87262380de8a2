/*
 * Registers a second user through the server API and logs the app user in. The app user searches
 * first for an ID no account has, then for the second user's uuid, and sends the request from the
 * profile screen that opens. Success is judged from the second user's own IM client: its pending
 * friend applications must include the app user's IM ID.
 */
package com.dalmeto.grasfeel.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.AppDriver;

/** Job 38: the user finds another user by ID and sends a friend request through IM; an unknown ID is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    @Test
    public void findByIdAndSendTheRequestThatTheOtherUserSees() {
        // nanoTime makes the address different on each run, so registration creates a fresh
        // account.
        String other = "friend" + System.nanoTime() + "@example.com";
        AppDriver.register(other, "secret123", "Bob");
        String reply = AppDriver.post("api/v1/login", "{\"username\":\"" + other + "\",\"password\":\"secret123\"}", "");
        // The numeric id after "user":{"id": is the IM login ID, while the quoted uuid below is
        // the code users search by. If a pattern does not match, replaceAll returns the whole
        // reply unchanged.
        String bobId = reply.replaceAll(".*\"user\":\\{\"id\":(\\d+).*", "$1");
        String bobUuid = reply.replaceAll(".*\"uuid\":\"(\\d+)\".*", "$1");
        V2TIMManager bob = AppDriver.imClient(bobId);

        AppDriver app = logIn("alice" + System.nanoTime() + "@example.com");
        app.tap("Messages");
        app.tap("ivSearch");
        app.until(AddFriendActivity.class, 3000);

        // An eight-digit ID that no registered account is expected to have.
        search(app, "99999999");
        // The toast comes from an asynchronous lookup, so it is polled. describe() in the message
        // shows the screen if the check fails.
        assertTrue(app.describe(), app.until(() -> AppDriver.toast().equals("User not found"), 3000));

        search(app, bobUuid);
        assertTrue(app.describe(), app.until(() -> app.current() instanceof RequestAddFriendActivity, 3000));
        RequestAddFriendActivity request = (RequestAddFriendActivity) app.current();
        assertEquals("Bob", request.binding.tvAdd.getText().toString());
        // The Add button is found by its text, not by its ID.
        app.tap("Add");

        List<V2TIMFriendApplication> seen = new ArrayList<>();
        // The callback may run later, so seen is polled below rather than read at once. onError
        // adds nothing, so a failure shows as a timeout.
        bob.friendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                seen.addAll(result.getFriendApplicationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        String me = V2TIMManager.getInstance().getLoginUser();
        assertTrue(app.describe() + seen + me, app.until(() -> seen.stream().anyMatch(a -> a.getUserID().equals(me)), 3000));
    }

    private static void search(AppDriver app, String id) {
        app.type("etAccount", id);
        ((EditText) app.view("etAccount")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(300);
    }

    /**
     * Waits until IM login finishes, so callers can read getLoginUser right after this returns.
     */
    static AppDriver logIn(String email) {
        AppDriver app = AppDriver.logIn(email, "Alice");
        app.until(() -> V2TIMManager.getInstance().getLoginUser() != null, 3000);
        return app;
    }
}
