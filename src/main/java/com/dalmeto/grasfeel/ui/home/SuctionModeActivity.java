package com.dalmeto.grasfeel.ui.home;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.h_2;
import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivitySuctionModeBinding;

import app.base.BaseActivity;
import app.ui2.TouchHandler;
import util.StringUtils;

/**
 * Suction mode: holding the button sends the press command "21" and plays the animation while the
 * usage time runs; releasing it sends "22" (TouchHandler 2).
 */
public class SuctionModeActivity extends BaseActivity {
    public ActivitySuctionModeBinding binding;
    public h_2 handler = new h_2(this, Looper.myLooper(), 4);
    /**
     * Shows the usage-time label while the button is held.
     */
    public boolean showUsageTime = true;
    /**
     * Seconds the button has been held, over all presses.
     */
    public int usageSeconds;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suction_mode);
        if (floatingBall != null) {
            floatingBall.hide();
        }
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnLongInhale.setOnTouchListener(new TouchHandler(this, 2));
    }

    @Override
    public final void onDestroy() {
        StringUtils.sendCommand(2, "22");
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }
}
