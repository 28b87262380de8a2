/*
 * Turns the outcome of IM friendship calls made from the add-friend screen into toasts for the
 * user. The type fixed at construction picks the branch. Type 0 reads the result code of an
 * add-friend request and maps known codes to string resources. Any other type reloads the pending
 * friend application list and shows the label_refused message. Errors from either kind go to the
 * application-wide IM error-code handler. The activity is used only to read strings and to receive
 * the reload reply.
 */
package app.friend.hd;

import android.text.TextUtils;

import app.dispatch.CallbackDispatcher;
import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.AddFriendActivity;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class AddFriendCallback implements V2TIMValueCallback {
    /**
     * Branch selector: 0 means an add-friend result, and every other value takes the list-reload
     * path in onSuccess.
     */
    public final int type;
    public final AddFriendActivity activity;
    public AddFriendCallback(AddFriendActivity addFriendActivity, int i) {
        this.type = i;
        this.activity = addFriendActivity;
    }

    @Override
    public final void onError(int i, String str) {
        // Both branches behave the same: only the error code is passed on, and the SDK's error
        // text in str is not shown.
        switch (this.type) {
            default:
                GFApplication.instance.handleImErrorCode(i);
                return;
            case 0:
                GFApplication.instance.handleImErrorCode(i);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        AddFriendActivity addFriendActivity = this.activity;
        switch (i) {
            default:
                // The cast value is never read; the cast only throws ClassCastException if the SDK
                // delivers something other than an operation result.
                V2TIMFriendOperationResult operationResult = (V2TIMFriendOperationResult) obj;
                // Requests a fresh application list so the activity can redraw it; the reply goes
                // to CallbackDispatcher with selector 13 on this same activity.
                V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(addFriendActivity, 13));
                AppUtils.showToast(addFriendActivity.getString(R.string.label_refused));
                return;
            case 0:
                V2TIMFriendOperationResult friendOperationResult = (V2TIMFriendOperationResult) obj;
                int resultCode = friendOperationResult.getResultCode();
                // A result code of 0 skips every comparison and reaches the
                // label_friend_application toast at the end. Non-zero codes are tested one by one.
                // For example, 30014 passes the five inequality checks and matches the first case
                // of the switch below.
                if (resultCode != 0) {
                    if (resultCode != 30001) {
                        if (resultCode != 30010) {
                            if (resultCode != 30525) {
                                if (resultCode != 30539) {
                                    switch (resultCode) {
                                        case 30014:
                                            AppUtils.showToast(addFriendActivity.getString(R.string.label_other_friend_limit));
                                            return;
                                        case 30015:
                                            AppUtils.showToast(addFriendActivity.getString(R.string.label_have_be_friend));
                                            return;
                                        default:
                                            // Codes the outer switch did not match are tested
                                            // again here. Anything still unmatched is shown raw: a
                                            // code of 12345 is shown as "12345 " followed by the
                                            // SDK's result info.
                                            switch (resultCode) {
                                                case 30515:
                                                    AppUtils.showToast(addFriendActivity.getString(R.string.label_in_blacklist));
                                                    return;
                                                case 30516:
                                                    AppUtils.showToast(addFriendActivity.getString(R.string.label_forbid_add_friend));
                                                    return;
                                                default:
                                                    AppUtils.showToast(friendOperationResult.getResultCode() + " " + friendOperationResult.getResultInfo());
                                                    return;
                                            }
                                    }
                                } else {
                                    AppUtils.showToast(addFriendActivity.getString(R.string.label_wait_agree_friend));
                                    return;
                                }
                            } else {
                                AppUtils.showToast(addFriendActivity.getString(R.string.label_set_in_blacklist));
                                return;
                            }
                        } else {
                            AppUtils.showToast(addFriendActivity.getString(R.string.label_friend_limit));
                            return;
                        }
                    } else {
                        // Only the already-a-friend result info shows the already-friend message.
                        // Any other info is shown raw, as the code, a space, then the result info.
                        if (TextUtils.equals(friendOperationResult.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            AppUtils.showToast(addFriendActivity.getString(R.string.label_have_be_friend));
                            return;
                        }
                        AppUtils.showToast(friendOperationResult.getResultCode() + " " + friendOperationResult.getResultInfo());
                        return;
                    }
                }
                // Reached only when the result code is 0.
                AppUtils.showToast(addFriendActivity.getString(R.string.label_friend_application));
                return;
        }
    }
}
