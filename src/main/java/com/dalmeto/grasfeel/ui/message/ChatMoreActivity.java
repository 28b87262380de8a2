/*
 * Opens a screen of extra actions for the chat whose id arrives in the "id" extra; four views
 * route their clicks through ChatMoreClickListener with different indexes. Server replies land in
 * deliverInvite, which acts only on "delAccount": it shows a toast, wipes the locally stored
 * session and device and user records, then opens LoginActivity.
 */
package com.dalmeto.grasfeel.ui.message;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityChatMoreBinding;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;

import app.base.BaseActivity;
import base.ResultListener;

import model.UserInfo;
import model.ApiResponse;
import model.ApiResponse2;
import model.Device;

import app.ui2.AppUtils;

import app.friend.hd.ChatMoreClickListener;

public class ChatMoreActivity extends BaseActivity implements ResultListener {
    public static final int defaultValue = 0;
    public ActivityChatMoreBinding binding;
    public Dialog dialog;
    public String chatId;
    @Override
    public final void initView(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_chat_more, null, false, defaultComponent);
        setContentView(binding.getRoot());
        // chatId is null when the intent carries no "id" extra.
        chatId = getIntent().getStringExtra("id");
    }

    @Override
    public final void initData() {
        binding.secondText.setOnClickListener(new ChatMoreClickListener(this, 0));
        binding.thirdText.setOnClickListener(new ChatMoreClickListener(this, 1));
        binding.firstText.setOnClickListener(new ChatMoreClickListener(this, 2));
        binding.imageView.setOnClickListener(new ChatMoreClickListener(this, 3));
    }

    @Override
    public final void deliverInvite(ApiResponse2 baseRes) {
        if (baseRes instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) baseRes;
            // equals is called on getFunName's result, so every ApiResponse arriving here must
            // carry a non-null function name.
            if (response.getFunName().equals("delAccount")) {
                AppUtils.showToast(getString(R.string.cancellation_success));
                GFApplication.instance.activities = null;
                // This key is built from the current user id, so it has to be blanked before
                // "userId" is cleared on the next line. With user id 42, the key is
                // "selectDevice42".
                AppUtils.putString("selectDevice" + AppUtils.getUserId(), "");
                AppUtils.putString("userId", "");
                AppUtils.putString("token", "");
                AppUtils.deleteAll(Device.class);
                AppUtils.deleteAll(UserInfo.class);
                AppUtils.startActivityClearTask(this, LoginActivity.class);
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        // Errors only show a toast; the screen stays open.
        AppUtils.showToast(error);
    }
}
