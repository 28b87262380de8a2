/*
 * Click handler for an IM friend application: type 0 accepts it and any other type refuses it.
 * When GlobalFlags.inputEnabled is set, the click only dismisses the app's dialogs and makes no
 * SDK call. Otherwise the app's loading dialog is detached and dismissed before the SDK request
 * goes out.
 */
package app.base;

import android.app.Dialog;
import android.view.View;

import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;

import app.dispatch.CallbackDispatcher2;
import app.ui2.GlobalFlags;

public final class FriendApplicationClickListener implements View.OnClickListener {
    public final int type;
    public final GFApplication app;
    public final V2TIMFriendApplication friendApplication;

    public FriendApplicationClickListener(GFApplication app, V2TIMFriendApplication fa, int type) {
        this.type = type;
        this.app = app;
        this.friendApplication = fa;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // Accepts with response type 1. The result is reported to ImCallback type 0, which
            // passes errors to the application's error-code handling.
            case 0:
                GFApplication app = this.app;
                V2TIMFriendApplication fa = this.friendApplication;
                int sw = GFApplication.screenWidth;
                if (GlobalFlags.inputEnabled) {
                    app.dismissDialogs();
                } else {
                    // The field is cleared before dismissal, so no other code can reach the dialog
                    // while it is being closed.
                    Dialog d = app.loadingDialog;
                    app.loadingDialog = null;
                    GFApplication.dismissSafely(d);
                    V2TIMManager.getFriendshipManager().acceptFriendApplication(fa, 1, new ImCallback(app, 0));
                }
                return;
            // Every type other than 0 refuses. The outcome goes to CallbackDispatcher2 with code
            // 13.
            default:
                app = this.app;
                fa = this.friendApplication;
                int sw2 = GFApplication.screenWidth;
                if (GlobalFlags.inputEnabled) {
                    app.dismissDialogs();
                } else {
                    Dialog d2 = app.loadingDialog;
                    app.loadingDialog = null;
                    GFApplication.dismissSafely(d2);
                    V2TIMManager.getFriendshipManager().refuseFriendApplication(fa, new CallbackDispatcher2(app, 13));
                }
        }
    }
}
