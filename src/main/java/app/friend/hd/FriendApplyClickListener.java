/*
 * Carries out the accept or refuse choice from the friend application dialog. The host
 * dispatcher's target is cast to NewFriendActivity, and the dialog stored there is dismissed. The
 * request at the saved position in its requests list is then sent to the IM SDK. Type 0 accepts
 * the request and any other type refuses it.
 */
package app.friend.hd;

import android.view.View;

import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackDispatcher2;
import app.ui2.MultiCallback;

import com.dalmeto.grasfeel.ui.message.NewFriendActivity;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;

public final class FriendApplyClickListener implements View.OnClickListener {
    public final int type;
    public final CallbackDispatcher host;
    /**
     * Index into NewFriendActivity.requests, captured when the dialog was built. It must still
     * point at the same request when the button is clicked.
     */
    public final int position;
    public FriendApplyClickListener(CallbackDispatcher callbackDispatcher, int position, int type) {
        this.type = type;
        this.host = callbackDispatcher;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NewFriendActivity newFriendActivity = (NewFriendActivity) this.host.target;
                newFriendActivity.dialog.dismiss();
                V2TIMFriendApplication application = (V2TIMFriendApplication) newFriendActivity.requests.get(this.position);
                // The accept reply goes to CallbackDispatcher2 with selector 24, and the refuse
                // reply below goes to MultiCallback with selector 20.
                V2TIMManager.getFriendshipManager().acceptFriendApplication(application, 1, new CallbackDispatcher2(newFriendActivity, 24));
                return;
            }
            default: {
                NewFriendActivity newFriendActivity = (NewFriendActivity) this.host.target;
                newFriendActivity.dialog.dismiss();
                V2TIMFriendApplication application = (V2TIMFriendApplication) newFriendActivity.requests.get(this.position);
                V2TIMManager.getFriendshipManager().refuseFriendApplication(application, new MultiCallback(newFriendActivity, 20));
                return;
            }
        }
    }
}
