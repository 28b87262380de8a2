/*
 * Handles the two buttons of the request-add-friend screen. Type 0 simply closes the activity. Any
 * other type sends an add-friend application for the user held in the activity's friendBean. The
 * SDK reply goes to CallbackDispatcher2 with selector 25 on the same activity.
 */
package app.friend.hd;

import android.view.View;

import app.dispatch.CallbackDispatcher2;
import model.UserInfo;
import util.StringUtils;

import com.dalmeto.grasfeel.ui.message.RequestAddFriendActivity;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMManager;

public final class AddFriendClickListener implements View.OnClickListener {
    public final int type;
    public final RequestAddFriendActivity activity;
    public AddFriendClickListener(RequestAddFriendActivity requestAddFriendActivity, int i) {
        this.type = i;
        this.activity = requestAddFriendActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RequestAddFriendActivity requestAddFriendActivity = this.activity;
        switch (i) {
            case 0:
                int value = RequestAddFriendActivity.DEFAULT_VALUE;
                requestAddFriendActivity.finish();
                return;
            default:
                UserInfo friend = requestAddFriendActivity.friendBean;
                // With no user loaded, the click does nothing and no request is sent.
                if (friend != null) {
                    // The numeric user id is turned into its IM account id before it is used as
                    // the target of the application.
                    String imUserId = StringUtils.toImId(String.valueOf(friend.getUserId()));
                    V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(imUserId);
                    v2TIMFriendAddApplication.setAddType(2);
                    v2TIMFriendAddApplication.setAddSource("android");
                    V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new CallbackDispatcher2(requestAddFriendActivity, 25));
                }
                return;
        }
    }
}
