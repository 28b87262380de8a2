/*
 * Places an outgoing call to a friend. initView finds the callee either by the "uuid" extra or by
 * the numeric "friendId" extra and posts the matching lookup. deliverInvite takes the user from
 * either reply and sends the call invite through GFApplication. A receiver registered for the
 * "cancel", "agree", "refuse" and "busyness" actions and a 30-second timer task scheduled in
 * initData both act on this activity. onDestroy unregisters the receiver and cancels the timer.
 */
package com.dalmeto.grasfeel.ui.message;

import app.chat.media.ActionClickListener;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.appcompat.app.h0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityFriendCallBinding;

import app.base.BaseActivity;
import base.ResultListener;

import model.UserInfo;
import model.ApiResponse;
import model.ApiResponse2;

import app.ui2.AppUtils;

import java.util.Timer;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;
import api.CommunityResponseHandler;

import task.CallTimeoutTask;

public class FriendCallActivity extends BaseActivity implements ResultListener {
    public static final int defaultValue = 0;
    public ActivityFriendCallBinding binding;
    public ApiClient friendPresenter;
    public IntentFilter filter;
    public h0_2 receiver;
    public String userUuid;
    /**
     * Starts as the "friendId" extra and is replaced with the found user's id once a lookup
     * succeeds.
     */
    public String friendId;
    public UserInfo friendBean;
    private Timer callTimer;

    @Override
    public final void deliverInvite(ApiResponse2 baseRes) {
        if (baseRes instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) baseRes;
            // Both lookups end the same way; these names are the tags passed to ApiClient2.post in
            // initView.
            if (response.getFunName().equals("getUserByUuid") || response.getFunName().equals("getFriendUserInfo")) {
                if (response.getUser() != null) {
                    friendId = String.valueOf(response.getUser().getId());
                    friendBean = response.getUser();
                    // friendId is now the found user's numeric id as text, so id 57 becomes "57".
                    GFApplication.sendCallInvite(friendId, "", "interact");
                } else {
                    AppUtils.showToast(getString(R.string.label_yq_hd_uuid_not));
                    finish();
                }
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        // An error from either lookup ends the call screen.
        AppUtils.showToast(error);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // receiver stays null when initView returned early after a JSON error, so unregistering is
        // skipped then.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // callTimer is null if initData never ran.
        if (callTimer != null) {
            callTimer.cancel();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A fresh back press returns false without calling super, so the default back handling
        // does not begin. Only repeated key events reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_friend_call, null, false, defaultComponent);
        setContentView(binding.getRoot());
        if (floatingBall != null) {
            floatingBall.hide();
        }
        friendPresenter = new ApiClient(this, 1);
        userUuid = getIntent().getStringExtra("uuid");
        friendId = getIntent().getStringExtra("friendId");
        // The uuid takes priority: when both extras are present only the uuid lookup is posted.
        if (!TextUtils.isEmpty(userUuid)) {
            JSONObject json = new JSONObject();
            try {
                json.put("uuid", userUuid);
            } catch (JSONException e) {
                Logger.logException(e);
                return;
            }
            ApiClient2.post("getUserByUuid", "api/v1/user/search", json, new ContentResponseHandler(friendPresenter, 0), true);
        } else if (!TextUtils.isEmpty(friendId)) {
            JSONObject json = new JSONObject();
            try {
                // friendId must be a decimal int string; parseInt's NumberFormatException is not
                // caught by this JSONException handler.
                json.put("user_id", Integer.parseInt(friendId));
            } catch (JSONException e) {
                Logger.logException(e);
                return;
            }
            ApiClient2.post("getFriendUserInfo", "api/v1/common/user", json, new CommunityResponseHandler(friendPresenter, 14), true);
        } else {
            // finish() does not return, so the receiver below is still registered, and onDestroy
            // later unregisters it.
            finish();
        }

        filter = new IntentFilter();
        filter.addAction("cancel");
        filter.addAction("agree");
        filter.addAction("refuse");
        filter.addAction("busyness");
        receiver = new h0_2(this, 5);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
        registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void initData() {
        binding.tvCall.setOnClickListener(new ActionClickListener(this, 5));
        callTimer = new Timer();
        // 30000 ms is 30 seconds after initData. The task then runs on the Timer's own background
        // thread, not the main thread.
        callTimer.schedule(new CallTimeoutTask(this, 2), 30000L);
    }
}
