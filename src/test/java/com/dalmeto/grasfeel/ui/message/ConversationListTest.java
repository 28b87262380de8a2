package com.dalmeto.grasfeel.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

/** Job 36: the messages tab lists the conversation with its last message and unread count, kept current. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void conversationShowsLastMessageAndUnreadCount() {
        AppDriver app = AddFriendTest.logIn("list" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = V2TIMManager.newClient();
        bob.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        bob.login("bob" + System.nanoTime(), "sig", null);
        send(bob, me, "First");
        send(bob, me, "Second");

        AddFriendTest.openMessagesTab(app);
        assertTrue(app.describe(), app.until(() -> "Second".equals(text(app, "tvLastMsg")), 3000));
        assertEquals("2", text(app, "tvUnread"));

        send(bob, me, "Third");
        assertTrue(app.describe(), app.until(() -> "Third".equals(text(app, "tvLastMsg")) && "3".equals(text(app, "tvUnread")), 3000));
    }

    private static void send(V2TIMManager from, String to, String text) {
        from.messageManager().sendMessage(from.messageManager().createTextMessage(text), to, null, 0, false, null, null);
    }

    private static String text(AppDriver app, String id) {
        TextView view = (TextView) app.view(id);
        return view == null ? null : view.getText().toString();
    }
}
