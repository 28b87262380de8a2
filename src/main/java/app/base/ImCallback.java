/*
 * Callback for both value-returning and plain IM SDK calls. The type only changes onError: type 0
 * reports the code unless GlobalFlags.inputEnabled is set. Other types rebuild the SDK on error
 * 6014 and report any other code. Plain success sets the user's allow type and broadcasts a
 * conversation update. Value success broadcasts a message-count refresh.
 */
package app.base;

import android.content.Intent;

import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.ui2.GlobalFlags;
import app.ui2.MediaHelper;

public final class ImCallback implements V2TIMValueCallback, V2TIMCallback {
    public final int type;
    public final GFApplication app;

    public ImCallback(GFApplication app, int type) {
        this.type = type;
        this.app = app;
    }

    @Override
    public final void onError(int i, String s) {
        switch (type) {
            case 0:
                if (!GlobalFlags.inputEnabled) {
                    app.handleImErrorCode(i);
                }
                return;
            default:
                // 6014: not logged in; tear the SDK down and initialise it again
                if (i == 6014) {
                    GFApplication ctx = this.app;
                    int sw = GFApplication.screenWidth;
                    // A failure in unInitSDK is swallowed, so the reset below and the new
                    // initialisation still happen.
                    try {
                        V2TIMManager.getInstance().unInitSDK();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Resets the application's init state before initImSdk runs, so it starts from
                    // the not-initialised state.
                    ctx.sdkInitialized = false;
                    ctx.imListenersRegistered = false;
                    ctx.sdkAppId = 0;
                    ctx.initImSdk();
                } else {
                    GFApplication.instance.handleImErrorCode(i);
                }
        }
    }

    @Override
    public void onSuccess() {
        // A profile holding only allow type 1 is sent, with MediaHelper(22) receiving the result,
        // then listeners are told to refresh conversations.
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setAllowType(1);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new MediaHelper(22));
        Intent intent = new Intent("conversation_update");
        app.sendBroadcast(intent);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes every value-callback use passes a V2TIMFriendOperationResult; any other
        // type throws ClassCastException.
        V2TIMFriendOperationResult v2TIMFriendOperationResult = (V2TIMFriendOperationResult) obj;
        if (GlobalFlags.inputEnabled) {
            return;
        }
        Intent intent = new Intent("message_count");
        app.sendBroadcast(intent);
    }
}
