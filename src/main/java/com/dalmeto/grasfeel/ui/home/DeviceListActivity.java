/*
 * Lists the user's devices in a pull-to-refresh list and keeps a per-user stored product code in
 * step with that list. onResume calls presenter.fetchDeviceList, and so does any ApiEvent other
 * than the list result. The "getDeviceList" event replaces the list, runs selectDefaultProduct,
 * appends a Device(0) entry and redraws the adapter. onResult uses binding, presenter and adapter,
 * so it depends on initView and initData having set them. A "getConfig" response with a config is
 * stored through AppUtils.saveConfig.
 */
package com.dalmeto.grasfeel.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFrequencyListBinding;

import androidx.activity.result.ActivityResultLauncher;

import app.adapter.MultiItemAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import callback.DeviceListClickListener;
import app.home.ResultCallback;

import api.ApiClient;

import app.ui2.AppUtils;

import model.ApiEvent;
import model.ApiResponse;
import model.ApiResponse2;
import model.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements ResultListener {
  public ArrayList devices = new ArrayList<>();
  public ActivityFrequencyListBinding binding;
  public Dialog loadingDialog;
  public ApiClient devicePresenter, presenter;
  public MultiItemAdapter adapter;
  /**
   * Registered in a field initializer, which satisfies the androidx rule that result launchers are
   * registered before the activity is started.
   */
  public final ActivityResultLauncher resultLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));

  /**
   * Restores the stored selection if a device with that product code is in the list. Otherwise it clears
   * the selection and, for a non-empty list, stores and selects the first device. An empty list
   * leaves nothing selected.
   */
  public static void selectDefaultProduct(ArrayList list) {
    // The key is per user, "selectProductCode" followed by the user id. The same key is read by
    // the detail screen when a device is deleted.
    String selectedCode = AppUtils.getString("selectProductCode" + AppUtils.getUserId(), "");
    boolean found = false;
    if (!TextUtils.isEmpty(selectedCode)) {
      for (Object item : list) {
        Device d = (Device) item;
        // Null devices and null codes are skipped, so they cannot match and cannot throw here.
        if (d != null && d.getProductCode() != null && d.getProductCode().equals(selectedCode)) {
          AppUtils.saveSelectedDevice(d);
          found = true;
          break;
        }
      }
    }
    if (!found) {
      AppUtils.clearSelection();
      if (!list.isEmpty()) {
        // Worked case: stored "X" and list codes ["A","B"]. Nothing matches, so the selection is
        // cleared, "A" is written as the stored code, and device A is saved as selected.
        Device first = (Device) list.get(0);
        AppUtils.putString("selectProductCode" + AppUtils.getUserId(), first.getProductCode());
        AppUtils.saveSelectedDevice(first);
      }
    }
  }

  @Override
  public final void onResult(ApiResponse2 response) {
    // Stops the refresh spinner before any branching, so it ends whichever response type arrives.
    binding.refreshLayout.finishRefresh();
    if (response instanceof ApiEvent) {
      ApiEvent event = (ApiEvent) response;
      if (event.getFunName().equals("getDeviceList")) {
        // Starts a fresh list whenever the event carries no devices, so the entry added below
        // never goes into a null or shared empty list.
        devices = new ArrayList<>();
        if (event.devices != null && !event.devices.isEmpty()) {
          devices = event.devices;
        }
        selectDefaultProduct(devices);
        // Appended after selectDefaultProduct, so this entry is never chosen as the default. It
        // ends up as the last row shown.
        devices.add(new Device(0));
        adapter.replaceAll(devices);
        adapter.notifyDataSetChanged();
      } else {
        // Any other device action: reload the list
        presenter.fetchDeviceList();
      }
    } else if (response instanceof ApiResponse) {
      ApiResponse responseObj = (ApiResponse) response;
      if (responseObj.getFunName().equals("getConfig")) {
        if (responseObj.config != null) {
          AppUtils.saveConfig(responseObj.config);
        }
      }
    }
  }

  @Override
  public final void onError(String error) {
    binding.refreshLayout.finishRefresh();
    AppUtils.showToast(error);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on the first start too, so the list loads each time the screen comes to the foreground,
    // including after returning from a launched screen.
    presenter.fetchDeviceList();
  }

  @Override
  public final void initView(Bundle savedInstanceState) {
    binding = ActivityFrequencyListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    presenter = new ApiClient(this, 0);
    binding.tvTitle.setText(getString(R.string.label_device_manage));
    binding.emptyView.setVisibility(View.GONE);
    binding.tvTip.setVisibility(View.GONE);
    devicePresenter = new ApiClient(this, 1);
  }

  @Override
  public final void initData() {
    binding.ivBack.setOnClickListener(new DeviceListClickListener(this, 0));
    devices = new ArrayList<>();
    binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
    // The adapter starts over an empty list. onResult later swaps its contents with replaceAll
    // instead of creating a new adapter.
    adapter = new MultiItemAdapter((Context) this, (List) devices, R.layout.item_device, 1);
    adapter.context = this;
    adapter.avatarUrl = new ResultCallback(this);
    binding.feedbackList.setAdapter(adapter);
    // Load-more is off, so the only reload paths are pull-to-refresh, onResume and device events.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setOnRefreshListener(new ResultCallback(this));
  }
}
