package com.dalmeto.grasfeel.ui.message;

import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.AppDriver;

/** Job 39: a text message from the other user shows in the chat, and the user's reply reaches them. */
@RunWith(RobolectricTestRunner.class)
public class FriendChatTest {

    @Test
    public void textMessagesGoBothWays() {
        AppDriver app = AddFriendTest.logIn("chat" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = V2TIMManager.newClient();
        bob.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        bob.login("bob" + System.nanoTime(), "sig", null);
        List<String> received = new ArrayList<>();
        bob.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg.getTextElem().getText());
            }
        });
        bob.messageManager().sendMessage(bob.messageManager().createTextMessage("Hello Alice"), me, null, 0, false, null, null);

        AddFriendTest.openMessagesTab(app);
        app.tap("item_left");
        app.until(FriendChatActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Hello Alice"), 3000));

        app.type("chat_message_input", "Hi Bob");
        app.tap("send_btn");
        assertTrue(app.describe() + received, app.until(() -> received.contains("Hi Bob"), 3000));
    }
}
