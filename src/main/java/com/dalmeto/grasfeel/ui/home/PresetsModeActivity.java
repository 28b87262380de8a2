/*
 * Shows a device's preset modes and a horizontal row of special-function buttons, filled from the
 * cached Device and fetched from the server when the cache lacks them. initView builds the binding
 * and ApiClient; initData wires the click listeners and both adapters, calls refreshButtons, and
 * may request the device detail, whose reply deliverInvite caches before refreshing both lists.
 * applyButton and dispatchButtonCommand turn a button's on/off state into device commands and
 * record them in TrackingRecorder. startPresetRun then offers those records for saving in an input
 * dialog, or discards them. onDestroy switches off any special function still selected.
 */
package com.dalmeto.grasfeel.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.h_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityPresetsModeBinding;

import app.adapter.NestedGridAdapter;
import app.adapter.PresetAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiEvent;
import model.ApiResponse2;
import model.Device;
import model.FrequencyListResponse;
import model.PresetBean;

import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.TrackingRecorder;

import java.util.ArrayList;
import java.util.HashSet;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import chat.ChatHost;

import api.ApiClient;
import api.ApiClient2;
import api.ContentCallback;

import listener.PresetsActionListener;
import refresh.ErrorHelper;
import app.home.PresetsSaveCallback;

import util.StringUtils;

/**
 * Activity that show suction device with presets mode.
 */
public class PresetsModeActivity extends BaseActivity implements ResultListener {
    public static final int STATE_IDLE = 0x00;
    public ApiClient presenter;
    public ActivityPresetsModeBinding binding;

    /**
     * Read by onKeyDown to decide whether the back key must end the run first; startPresetRun sets
     * it back to false.
     */
    public boolean isRunning = false;
    /**
     * Set by the back key during a run so the activity closes once the run is discarded in
     * startPresetRun or saved (the addFrequency reply in deliverInvite).
     */
    public boolean finishWhenDone;
    /**
     * Cleared to 0 by resetCountdown.
     */
    public int countdownSeconds = 0;
    /**
     * Bound to the looper of the thread creating the activity; resetCountdown and onDestroy remove
     * its pending 0x01 messages.
     */
    public h_2 timerHandler = new h_2(this, Looper.myLooper(), 7);

    /**
     * Replaced by the device's button-group list when one exists; if it stays empty, initData
     * requests the device detail.
     */
    public ArrayList buttonList = new ArrayList<>();
    public NestedGridAdapter buttonAdapter;

    public PresetAdapter specialAdapter;
    public final ArrayList specialList = new ArrayList<>();
    /**
     * Holds button types, matched against getType in onDestroy; refreshButtons copies them into
     * the adapter's selectedKeys so selections survive a refresh.
     */
    public final HashSet selectedNames = new HashSet<>();

    public Dialog tipsDialog;
    public ChatHost controller;

    @Override
    public final void initView(Bundle bundle) {
        binding = ActivityPresetsModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSuctionName.setText(getString(R.string.label_presets));
        presenter = new ApiClient(this, 0);
        controller = new ChatHost(PresetsModeActivity.this);
        if (floatingBall != null) {
            floatingBall.hide();
        }
    }

    /**
     * Rebuilds specialList from the device's buttons, keeping only the six listed types, and sets
     * hasLz if any button has mode 6. A null device or button list leaves specialList empty, which
     * hides the row. Example: buttons of type heating (mode 6) and sound (mode 1) give two
     * specials, a visible row, and visible suction views.
     */
    public final void refreshButtons(Device device) {
        updateTitles(device);

        specialList.clear();
        boolean hasLz = false;
        if (device != null && device.getButtons() != null) {
            for (Object item : device.getButtons()) {
                PresetBean button = (PresetBean) item;
                // Null entries are skipped so getType is never called on null.
                if (button == null) continue;
                String type = button.getType();
                if ("heating".equals(type)
                        || "electric_shock".equals(type)
                        || "critical_it".equals(type)
                        || "sound".equals(type)
                        || "fangqi".equals(type)
                        || "chongqi".equals(type)) {
                    specialList.add(button);
                }
                // Checked apart from the type test, so one button can be both a special function
                // and the mode-6 flag.
                if (button.getMode() == 6) {
                    hasLz = true;
                }
            }
        }

        // specialAdapter is still null if this runs before initData creates it; the visibility
        // updates below run either way.
        if (specialAdapter != null) {
            specialAdapter.replaceAll(specialList);
            specialAdapter.selectedKeys.clear();
            if (selectedNames != null) {
                specialAdapter.selectedKeys.addAll(selectedNames);
            }
            specialAdapter.notifyDataSetChanged();
        }

        binding.rvSpecialFunctions.setVisibility(specialList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvLzTime.setVisibility(hasLz ? View.VISIBLE : View.GONE);
        binding.llSuction.setVisibility(hasLz ? View.VISIBLE : View.GONE);
    }

    /**
     * Product code "2785" switches both texts to the continuous-inflate label; any other code or a
     * null device gives the default labels. onResume calls this too, so the titles follow the
     * cached device.
     */
    public final void updateTitles(Device device) {
        boolean is2785 = device != null && "2785".equals(device.getProductCode());
        binding.tvLzTime.setText(is2785 ? R.string.label_2785_continuous_inflate : R.string.label_preset_suction);
        binding.tvSuction.setText(is2785 ? R.string.label_2785_continuous_inflate : R.string.label_preset_suction_desc);
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new PresetsActionListener(this, 1));
        binding.ivLz.setOnClickListener(new PresetsActionListener(this, 2));
        binding.ivRight.setOnClickListener(new PresetsActionListener(this, 3));
        binding.llSuction.setOnClickListener(new PresetsActionListener(this, 4));

        // Read once; may be null, and every use below checks for that.
        Device device = (Device) AppUtils.getCached(Device.class);
        // Setup the preset mode list.
        // Button Adapter
        if (device != null && device.getButtonGroup() != null && device.getButtonGroup().getList() != null) {
            buttonList = device.getButtonGroup().getList();
        }
        binding.modeList.setLayoutManager(new LinearLayoutManager(PresetsModeActivity.this));
        buttonAdapter = new NestedGridAdapter(PresetsModeActivity.this, buttonList, R.layout.item_button_list);
        buttonAdapter.listener = new ErrorHelper(23);
        // Turns off the RecyclerView's own clickable, pressed and enabled states before the
        // adapter is attached.
        binding.modeList.setClickable(false);
        binding.modeList.setPressed(false);
        binding.modeList.setEnabled(false);
        binding.modeList.setAdapter(buttonAdapter);

        binding.rvSpecialFunctions.setLayoutManager(new LinearLayoutManager(PresetsModeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        specialAdapter = new PresetAdapter(this, specialList, R.layout.item_special_button);
        specialAdapter.selector = new PresetsSaveCallback(this);
        binding.rvSpecialFunctions.setAdapter(specialAdapter);
        // Runs after specialAdapter exists so replaceAll and the selection copy reach the adapter.
        refreshButtons(device);
        // Fetches when the mode list or the buttons are missing. The request only goes out when a
        // cached device exists to supply the product code.
        if (buttonList.size() == 0 || device == null || device.getButtons() == null || device.getButtons().isEmpty()) {
            Device item = (Device) AppUtils.getCached(Device.class);
            if (item != null) {
                JSONObject data = new JSONObject();
                try {
                    data.put("product_code", item.getProductCode());
                } catch (JSONException e) {
                    Logger.logError(e);
                    // A failed put skips the request entirely.
                    return;
                }
                // The name "getDeviceDetail" is the one deliverInvite checks before it caches the
                // returned device.
                ApiClient2.request("getDeviceDetail", "api/v1/device/detail", data, new ContentCallback(presenter, 0), true);
            }
        }
    }

    /**
     * Ends a recording run: clears isRunning, restores the icon and stops recording before looking
     * at the records. With records it shows the save dialog. Without any it shows a toast, resets
     * the countdown and recorder, and closes if the back key asked for it.
     */
    public final void startPresetRun() {
        isRunning = false;
        binding.ivRight.setImageResource(R.mipmap.ic_lz_tb);
        // Recording is stopped before hasRecords is checked, so the set being saved or discarded
        // no longer grows.
        TrackingRecorder.getInstance().recording = false;

        if (TrackingRecorder.getInstance().hasRecords()) {
            tipsDialog = DialogUtils.inputDialog(PresetsModeActivity.this, getString(R.string.label_kind_tips),
                    getString(R.string.label_input_tips), new PresetsSaveCallback(this),
                    new PresetsActionListener(this, 0));
        } else {
            AppUtils.showToast(getString(R.string.label_pl_lzz_null));
            resetCountdown();
            TrackingRecorder.getInstance().reset();
            if (finishWhenDone) {
                finish();
            }
        }
    }

    /**
     * Handles two reply kinds: the device detail, which refreshes the lists, and a saved run
     * ("addFrequency"), which ends the run.
     */
    @Override
    public final void deliverInvite(ApiResponse2 response) {
        if (response instanceof ApiEvent) {
            ApiEvent event = (ApiEvent) response;
            if (event.getDevice() != null && event.getFunName().equals("getDeviceDetail")) {
                Device device = event.getDevice();
                if (device != null) {
                    // Cached first so later getCached calls in onResume and applyButton see the
                    // fresh detail.
                    AppUtils.saveCached(device);
                    if (device.getButtonGroup() != null && device.getButtonGroup().getList() != null) {
                        buttonList = device.getButtonGroup().getList();
                        buttonAdapter.replaceAll(buttonList);
                        buttonAdapter.notifyDataSetChanged();
                    }
                    refreshButtons(device);
                }
            }
        } else if (response instanceof FrequencyListResponse) {
            FrequencyListResponse rs = (FrequencyListResponse) response;
            // After the save succeeds, the recorder and countdown are cleared; finishWhenDone
            // closes the screen if the back key ended the run.
            if (rs.getFunName().equals("addFrequency")) {
                AppUtils.showToast(rs.getMessage());
                TrackingRecorder.getInstance().reset();
                resetCountdown();
                if (finishWhenDone) {
                    finish();
                }
            }
        }
    }

    /**
     * Zeroes the counter, drops any pending 0x01 tick, then resets the label to 00:00 and hides
     * it.
     */
    public final void resetCountdown() {
        countdownSeconds = 0;
        if (timerHandler != null) {
            timerHandler.removeMessages(0x01);
        }
        binding.tvTitle.setText("00:00");
        binding.tvTitle.setVisibility(View.GONE);
    }

    @Override
    public final void deliverError(String error) {
        AppUtils.showToast(error);
    }

    /**
     * off=true uses "00" and the off command; off=false uses "01" and the on command. Device types
     * 2 and 3 go through dispatchButtonCommand and record the button's own command, or the state
     * code when it is empty. Other types, or no cached device, send and record only a non-empty
     * command. Example: type 2, sound button, empty on command, off=false gives
     * sendFunction("03","01") and records "01".
     */
    public static void applyButton(PresetBean button, boolean off) {
        // A null button or empty type sends and records nothing.
        if (button == null || TextUtils.isEmpty(button.getType())) return;

        Device device = (Device) AppUtils.getCached(Device.class);
        if (off) {
            if (device != null && (device.getDeviceType() == 2 || device.getDeviceType() == 3)) {
                dispatchButtonCommand(button, "00");
                String sc = TextUtils.isEmpty(button.getOffCommand()) ? "00" : button.getOffCommand();
                TrackingRecorder.getInstance().record(sc);
            } else if (!TextUtils.isEmpty(button.getOffCommand())) {
                StringUtils.sendCommand(0, button.getOffCommand());
                TrackingRecorder.getInstance().record(button.getOffCommand());
            }
        } else {
            if (device != null && (device.getDeviceType() == 2 || device.getDeviceType() == 3)) {
                dispatchButtonCommand(button, "01");
                String sc = TextUtils.isEmpty(button.getOnCommand()) ? "01" : button.getOnCommand();
                TrackingRecorder.getInstance().record(sc);
            } else if (!TextUtils.isEmpty(button.getOnCommand())) {
                StringUtils.sendCommand(0, button.getOnCommand());
                TrackingRecorder.getInstance().record(button.getOnCommand());
            }
        }
    }

    /**
     * critical_it, sound and heating map to function codes 04, 03 and 07 with the given state. Any
     * other type sends the on command when state is "01", and otherwise the off command; an empty
     * command sends nothing.
     */
    public static void dispatchButtonCommand(PresetBean button, String state) {
        if (button == null || TextUtils.isEmpty(button.getType())) return;

        String type = button.getType();
        switch (type) {
            case "critical_it":
                StringUtils.sendFunction("04", state);
                break;
            case "sound":
                StringUtils.sendFunction("03", state);
                break;
            case "heating":
                StringUtils.sendFunction("07", state);
                break;
            default:
                String command = "01".equals(state) ? button.getOnCommand() : button.getOffCommand();
                if (!TextUtils.isEmpty(command)) {
                    StringUtils.sendCommand(0, command);
                }
                break;
        }
    }

    /**
     * A single back press during a run sets finishWhenDone and ends the run, so the screen closes
     * only after saving or discarding. Otherwise it finishes at once. Repeated key events from a
     * held key go to super.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isRunning) {
                finishWhenDone = true;
                startPresetRun();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the off command for every special function whose type is still in selectedNames,
     * iterating a copy of specialList, then clears the selections. After super, it stops and drops
     * the timer handler.
     */
    @Override
    public final void onDestroy() {
        if (specialList != null && !specialList.isEmpty()) {
            if (selectedNames != null && !selectedNames.isEmpty()) {
                for (Object item : new ArrayList<>(specialList)) {
                    PresetBean button = (PresetBean) item;
                    if (button == null) continue;
                    if (selectedNames.contains(button.getType())) {
                        applyButton(button, true);
                    }
                }
                selectedNames.clear();
                if (specialAdapter != null) {
                    specialAdapter.selectedKeys.clear();
                    specialAdapter.selectedKeys.addAll(selectedNames);
                    specialAdapter.notifyDataSetChanged();
                }
            }
        }
        super.onDestroy();
        if (timerHandler != null) {
            timerHandler.removeMessages(0x01);
            // Nulling the handler makes the null check in resetCountdown skip it afterwards.
            timerHandler = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Device device = (Device) AppUtils.getCached(Device.class);
        updateTitles(device);
    }
}
