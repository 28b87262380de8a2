/*
 * Covers the messages tab, with second IM clients sending to the logged-in user. One test checks
 * that a conversation row keeps up with the latest text and unread count. Another has a second
 * account follow the app user and a merchant ID send a message, then opens both header rows; it
 * checks the notice is marked read on the server and how the merchant chat's window is set up. The
 * last marks a conversation read, deletes it, and asks the IM SDK whether any conversation is
 * left. text returns null for an absent view, so polled conditions stay false instead of throwing.
 */
package com.dalmeto.grasfeel.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.share.UserHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AppUtils;
import testing.AppDriver;

/**
 * Job 36: the messages tab lists conversations (kept current, marked read, deleted), and opens the
 * community notices and the merchant messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void conversationShowsLastMessageAndUnreadCount() {
        AppDriver app = AddFriendTest.logIn("list" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        // A fresh sender ID gives a conversation with no earlier history.
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        send(bob, me, "First");
        send(bob, me, "Second");

        app.tap("Messages");
        // Delivery is asynchronous. Two messages give a last text of Second and an unread count of
        // 2.
        assertTrue(app.describe(), app.until(() -> "Second".equals(text(app, "tvLastMsg")), 3000));
        assertEquals("2", text(app, "tvUnread"));

        send(bob, me, "Third");
        // The open list must update the same row to the third message and a count of 3 without the
        // tab being reopened.
        assertTrue(app.describe(), app.until(() -> "Third".equals(text(app, "tvLastMsg")) && "3".equals(text(app, "tvUnread")), 3000));
    }

    @Test
    public void communityNoticesAndMerchantMessagesOpenFromTheHeaderRows() {
        String bob = "fan" + System.nanoTime() + "@example.com";
        AppDriver.register(bob, "secret123", "Bob");
        String bobToken = AppDriver.post("api/v1/login", "{\"username\":\"" + bob + "\",\"password\":\"secret123\"}", "")
                .replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        AppDriver app = AddFriendTest.logIn("notice" + System.nanoTime() + "@example.com");
        // Bob following the app user is what creates the community notice. The app user's IM login
        // ID is passed as the server's user_id.
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + V2TIMManager.getInstance().getLoginUser() + "}", bobToken);
        // The store of the API stand-in's catalogue chats under its merchant id.
        V2TIMManager merchant = AppDriver.imClient("1");
        send(merchant, V2TIMManager.getInstance().getLoginUser(), "Your order has shipped");

        app.tap("Messages");
        // rlShare sits inside the pull-to-refresh layout, so the loop walks up through its parents
        // until it reaches that layout.
        View pull = app.view("rlShare");
        while (!(pull instanceof SmartRefreshLayout)) {
            pull = (View) pull.getParent();
        }
        // The app drops the same request within a second of the last one, as a user's taps are slower.
        app.settle(1000);
        ((SmartRefreshLayout) pull).autoRefresh();
        assertTrue(app.describe(), app.until(() -> "1".equals(text(app, "shareUnread")), 3000));
        // Waits another second before the tap that opens the notices.
        app.settle(1000);
        app.tap("rlShare");
        app.until(ShareMsgActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Bob") && app.describe().contains("started following you"), 3000));
        assertEquals(View.VISIBLE, app.view("ivBack").getVisibility());
        app.tap("Bob");
        assertTrue(app.describe(), app.until(() -> app.current() instanceof UserHomeActivity, 3000));
        String notices = AppDriver.post("api/v1/messages/community", "{\"page\":1}", AppUtils.getString("token", ""));
        // Opening the notice's author must have marked the notice read on the server.
        assertTrue(notices, notices.contains("\"read_status\":1"));
        app.back();
        app.back();
        app.settle(500);
        // Two backs return to the tab, where the community badge must be hidden now that no unread
        // notice remains.
        assertEquals(View.GONE, app.view("shareUnread").getVisibility());

        app.tap("rlMerchant");
        app.until(MerchantMsgActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Official Store") && app.describe().contains("Your order has shipped"), 3000));
        app.tap("item_left");
        FriendChatActivity chat = app.until(FriendChatActivity.class, 3000);
        assertEquals("Official Store", chat.binding.tvTitle.getText().toString());
        // The merchant chat must block screenshots through FLAG_SECURE and hide the more menu.
        assertTrue((chat.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(View.GONE, chat.binding.ivMore.getVisibility());
    }

    @Test
    public void markReadAndDeleteAConversation() {
        AppDriver app = AddFriendTest.logIn("del" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        send(bob, me, "First");
        send(bob, me, "Second");

        app.tap("Messages");
        assertTrue(app.describe(), app.until(() -> "2".equals(text(app, "tvUnread")), 3000));
        // tvYd marks the conversation read; tvDel asks to delete it and tvQd confirms.
        app.tap("tvYd");
        assertTrue(app.describe(), app.until(() -> app.view("tvUnread").getVisibility() != View.VISIBLE, 3000));
        app.tap("tvDel");
        app.tap("tvQd");
        // Once the row is deleted, the view lookup returns null.
        assertTrue(app.describe(), app.until(() -> app.view("item_left") == null, 3000));
        List<String> left = new ArrayList<>();
        // The SDK itself must also report no conversation, asked from offset 0 for up to 100. The
        // settle lets the callback run before the list is checked.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                result.getConversationList().forEach(c -> left.add(c.getUserID()));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        app.settle(300);
        assertEquals(new ArrayList<>(), left);
    }

    private static void send(V2TIMManager from, String to, String text) {
        // No group, priority 0, not online-only, no offline push info and no callback: the send is
        // fire and forget, so callers poll for its effect.
        from.messageManager().sendMessage(from.messageManager().createTextMessage(text), to, null, 0, false, null, null);
    }

    private static String text(AppDriver app, String id) {
        TextView view = (TextView) app.view(id);
        return view == null ? null : view.getText().toString();
    }
}
