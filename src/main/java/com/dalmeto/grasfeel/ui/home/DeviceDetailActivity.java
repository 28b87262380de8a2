/*
 * Shows one device passed in the launching intent, fills a category list, and reacts to delete and
 * edit outcomes reported back through onResult. initView reads the "deviceBean" extra, fills the
 * title and photo, and starts the categories request. initData attaches four click listeners.
 * onResult branches on the response type and its function name: a "delDevice" event may clear the
 * stored selection and then finishes with RESULT_OK, while a "getCategories" response builds the
 * list adapter; errors only show a toast.
 */
package com.dalmeto.grasfeel.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityDeviceDetailBinding;

import app.adapter.FeedbackAdapter;

import app.home.DeviceRemarkCallback;
import app.home.ViewClickListener;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiEvent;
import model.ApiResponse;
import model.ApiResponse2;
import model.Device;

import java.util.ArrayList;

public class DeviceDetailActivity extends BaseActivity implements ResultListener {
    public ActivityDeviceDetailBinding binding;
    public Dialog loadingDialog;
    public ApiClient devicePresenter, categoryPresenter;
    /**
     * Null when the launching intent has no "deviceBean" extra, so every use below checks it
     * first.
     */
    public Device deviceBean;
    /**
     * Starts empty so that a categories response with a null categoryList still builds an adapter,
     * just over an empty list.
     */
    public ArrayList categories = new ArrayList<>();

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityDeviceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        categoryPresenter = new ApiClient(this, 1);
        devicePresenter = new ApiClient(this, 0);
        deviceBean = (Device) getIntent().getSerializableExtra("deviceBean");
        if (deviceBean != null) {
            binding.titleText.setText(deviceBean.getName());
            MediaHelper.getInstance().loadPlaceholderImage(this, deviceBean.getImageUrl(), binding.devicePhoto);
        }
        // The first argument matches the function name that onResult checks for, which is how the
        // reply is told apart from device events.
        ApiClient2.request("getCategories", "api/v1/qa/categories", null,
                new CommunityResponseHandler(categoryPresenter, 10), true);
    }

    @Override
    public final void initData() {
        binding.manualText.setOnClickListener(new ViewClickListener(this, 0));
        binding.removeText.setOnClickListener(new ViewClickListener(this, 1));
        binding.modifyText.setOnClickListener(new ViewClickListener(this, 2));
        binding.backIcon.setOnClickListener(new ViewClickListener(this, 3));
    }

    @Override
    public final void onResult(ApiResponse2 response) {
        if (response instanceof ApiEvent) {
            ApiEvent mEvent = (ApiEvent) response;
            if (mEvent.getFunName().equals("delDevice")) {
                AppUtils.showToast(mEvent.getMessage());
                // Compare the deleted device with the currently selected device using productCode
                String selectedCode = AppUtils.getString("selectProductCode" + AppUtils.getUserId(), "");
                // Worked case: the stored code is "A". Deleting device "A" clears the selection,
                // and deleting device "B" keeps it. A missing device or an empty product code also
                // clears it, because it cannot be compared.
                if (deviceBean == null || TextUtils.isEmpty(deviceBean.getProductCode()) || deviceBean.getProductCode().equals(selectedCode)) {
                    // No known device, or the deleted one was selected: clear the selection
                    AppUtils.clearSelection();
                }

                // "deletedProductCode" is set only when deviceBean is known, so the caller reads
                // null from it otherwise.
                Intent result = new Intent();
                if (deviceBean != null) {
                    result.putExtra("deletedProductCode", deviceBean.getProductCode());
                }
                setResult(RESULT_OK, result);
                finish();
                // Returning right after finish keeps the rest of onResult from running for a
                // screen that is closing.
                return;
            } else if (mEvent.getFunName().equals("editDevice")) {
                AppUtils.showToast(mEvent.getMessage());
            }
        } else if (response instanceof ApiResponse) {
            ApiResponse mResponse = (ApiResponse) response;
            if ("getCategories".equals(mResponse.getFunName())) {
                if (mResponse.categoryList != null) {
                    categories = mResponse.categoryList;
                }
                // Each categories response builds a new layout manager and adapter, replacing the
                // earlier ones rather than updating them.
                binding.deviceList.setVisibility(View.VISIBLE);
                binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
                FeedbackAdapter adapter = new FeedbackAdapter(this, categories, R.layout.item_type_name, 4);
                // The adapter's activity field is given a DeviceRemarkCallback bound to this
                // screen.
                adapter.activity = new DeviceRemarkCallback(this);
                binding.deviceList.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onError(String error) {
        AppUtils.showToast(error);
    }

}
