package app.friend.hd;

import android.view.View;

import com.dalmeto.grasfeel.ui.message.AddFriendActivity;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.dispatch.CallbackDispatcher;
import app.ui2.AppUtils;

/**
 * The buttons of AddFriendActivity's friend request dialog: type 0 accepts the application (both
 * ways), any other type refuses it. Either way the dialog closes, and the request list reloads
 * once the SDK has answered.
 */
public final class ApplyDecisionListener implements View.OnClickListener, V2TIMValueCallback<V2TIMFriendOperationResult> {
    public final AddFriendActivity activity;
    public final V2TIMFriendApplication application;
    public final int type;

    public ApplyDecisionListener(AddFriendActivity activity, V2TIMFriendApplication application, int type) {
        this.activity = activity;
        this.application = application;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        if (type == 0) {
            V2TIMManager.getFriendshipManager().acceptFriendApplication(application, 1, this);
        } else {
            V2TIMManager.getFriendshipManager().refuseFriendApplication(application, this);
        }
    }

    @Override
    public void onSuccess(V2TIMFriendOperationResult result) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(activity, 13));
    }

    @Override
    public void onError(int code, String desc) {
        AppUtils.showToast(desc);
    }
}
