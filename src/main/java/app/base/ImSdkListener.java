/*
 * Reacts to IM SDK connection and session events for GFApplication. Being kicked offline sends a
 * logged-in user to LoginActivity. An expired signature or a successful connection refreshes the
 * login state. A failed connection re-initializes the SDK at a limited rate, and a successful one
 * also registers a SignalingListener for call signals.
 */
package app.base;

import android.content.Intent;
import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import app.ui2.AppUtils;

public final class ImSdkListener extends V2TIMSDKListener
{
    public final GFApplication application;

    public ImSdkListener(GFApplication application)
    {
        this.application = application;
    }

    @Override
    public final void onConnecting() {}

    @Override
    public final void onKickedOffline()
    {
        if (! TextUtils.isEmpty(AppUtils.getString("userId", "")))
        {
            // Clearing userId first means a repeated kick finds it empty and does nothing more.
            AppUtils.putString("userId", "");
            AppUtils.showToast(application.getString(R.string.label_repeat_login_tip));
            Intent intent = new Intent(GFApplication.instance, LoginActivity.class);
            // NEW_TASK is required when an activity is started from a non-activity context such as
            // the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    @Override
    public final void onUserSigExpired()
    {
        application.updateLoginState(false);
    }

    @Override
    public final void onConnectFailed(int code, String desc)
    {
        application.sdkInitialized = false;
        long time = System.currentTimeMillis();
        // Retry at most once every 2.5 seconds
        if (time - application.lastLogoutTime < 2500L)
        {
            return;
        }
        // lastLogoutTime serves as the last retry time: failures at 10000 and 11000 ms
        // re-initialize once, and a further failure at 13000 ms re-initializes again.
        application.lastLogoutTime = time;
        application.initImSdk();
    }

    @Override
    public final void onConnectSuccess()
    {
        application.sdkInitialized = true;
        application.updateLoginState(false);
        V2TIMManager.getSignalingManager().addSignalingListener(new SignalingListener(application));
    }
}
