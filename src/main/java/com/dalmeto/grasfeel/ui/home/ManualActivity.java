/*
 * Shows the cached Device's name and photo on the manual screen and hides the floating ball.
 * initView sets up the binding, and initData, which needs that binding, wires the back icon and
 * fills the views.
 */
package com.dalmeto.grasfeel.ui.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityDeviceManualBinding;

import app.base.BaseActivity;
import app.chat.media.ActionClickListener;
import app.ui2.AppUtils;
import model.Device;

/**
 * The manual page of the selected device: its name and photo. The PDF itself opens in
 * PdfViewActivity.
 */
public class ManualActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityDeviceManualBinding binding;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_manual);
        // floatingBall may be null, so it is hidden only when present.
        if (floatingBall != null) {
            floatingBall.hide();
        }
    }

    @Override
    public final void initData() {
        binding.backIcon.setOnClickListener(new ActionClickListener(this, 27));
        // With no cached Device, the title and photo keep whatever the layout shows.
        Device device = (Device) AppUtils.getCached(Device.class);
        if (device != null) {
            binding.titleText.setText(device.getName());
            AppUtils.loadImage(binding.devicePhoto, device.getImageUrl(), null, 0.0f);
        }
    }
}
