/*
 * Settings screen whose rows and buttons each get a SettingClickListener chosen by an index from 0
 * to 5, with an ApiClient created in initView. A "delAccount" success and a "changePassword"
 * success both show a toast and then call logout, which wipes the stored session and opens
 * LoginActivity. Errors only show a toast.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.app.Dialog;
import android.os.Bundle;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivitySettingBinding;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.ApiResponse2;
import model.Device;
import model.UserInfo;

import app.ui2.AppUtils;

import app.util.SettingClickListener;

import api.ApiClient;

public class SettingActivity extends BaseActivity implements ResultListener {

	public final static int REQUEST_CODE = 0;
	public ApiClient apiClient;
	public Dialog dialog;
	public ActivitySettingBinding binding;


	@Override
	public final void deliverInvite(ApiResponse2 apiResponse2) {
		if (apiResponse2 instanceof ApiResponse) {
			ApiResponse response = (ApiResponse) apiResponse2;
			if (response.getFunName().equals("delAccount")) {
				AppUtils.showToast(getString(R.string.cancellation_success));
				// Deleting the account and changing the password end the same way, so the user has
				// to sign in again.
				logout();
			} else if (response.getFunName().equals("changePassword")) {
				AppUtils.showToast(getString(R.string.change_password_success));
				logout();
			}
		}
	}

	@Override
	public final void deliverError(String error) {
		AppUtils.showToast(error);
	}

	@Override
	public final void initView(Bundle savedInstanceState) {
		binding = ActivitySettingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		apiClient = new ApiClient(this, 1);
	}

	@Override
	public final void initData() {
		binding.rlBlacklist.setOnClickListener(new SettingClickListener(this, 0));
		binding.rlChangePwd.setOnClickListener(new SettingClickListener(this, 1));
		binding.rlAccountCancel.setOnClickListener(new SettingClickListener(this, 2));
		binding.btnLogOut.setOnClickListener(new SettingClickListener(this, 3));
		binding.ivBack.setOnClickListener(new SettingClickListener(this, 4));
		binding.ivAh.setOnClickListener(new SettingClickListener(this, 5));
	}

	
	/**
	 * Resets the selected device, user id and token, clears stored Device and UserInfo data, then
	 * starts LoginActivity.
	 */
	public final void logout() {
		// The key is "selectDevice" plus this device's id, so only this device's entry is reset.
		AppUtils.putString("selectDevice" + AppUtils.getDeviceId(), "");
		AppUtils.putString("userId", "");
		AppUtils.putString("token", "");
		AppUtils.clear(Device.class);
		AppUtils.clear(UserInfo.class);
		AppUtils.startActivity(this, LoginActivity.class);
	}

}
