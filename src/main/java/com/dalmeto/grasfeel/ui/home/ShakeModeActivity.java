/*
 * Drives a shake screen from the accelerometer. initData registers a CommentActionListener for
 * this activity at UI rate, marks the screen active, and schedules message 0 on the timer handler
 * after 200 ms. onDestroy clears isActive, sends command "00" through StringUtils.sendCommand with
 * channel 2, unregisters the listener and stops the handler.
 */
package com.dalmeto.grasfeel.ui.home;

import app.chat.media.ActionClickListener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.h_2;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityShakeModeBinding;

import app.base.BaseActivity;

import videocapture.CommentActionListener;

import util.StringUtils;

/**
 * Activity that reacts to shaking the device through the accelerometer.
 */
public class ShakeModeActivity extends BaseActivity {
    public static final int STATE_IDLE = 0x00;
    public ActivityShakeModeBinding binding;

    //Accelerometer Sensor Management Services.
    public SensorManager mSensorManager;
    //accelerometer sensor.
    public Sensor mAccelerometer;

    //Acceleration change event listener.
    public CommentActionListener mShakeListener;

    //The last acceleration value.
    public float mLastAcceleration = -1.0f;

    /**
     * Set true in initData and false in onDestroy, so it is true only while the screen is live.
     */
    public boolean isActive = true;
    public h_2 timerHandler = new h_2(this, Looper.myLooper(), 8);

    @Override
    public final void initView(Bundle bundle) {
        binding = ActivityShakeModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSensitivity.setText(getString(R.string.label_shake));
    }

    @Override
    public final void initData() {
        binding.ivBg.setOnClickListener(new ActionClickListener(this, 28));
        mShakeListener = new CommentActionListener(this, 1);
        // Get system Sensor service
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorManager = sensorManager;
        // getSystemService can return null, and a device may have no accelerometer; either case
        // leaves the listener unregistered.
        if (mSensorManager != null) {
            Sensor defaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mAccelerometer = defaultSensor;
            if (mAccelerometer != null) {
                mSensorManager.registerListener(mShakeListener, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
        if (mAccelerometer != null) {
            mSensorManager.registerListener(mShakeListener, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        isActive = true;
        if (timerHandler != null) {
            // Removing pending message 0 before sending it again keeps a repeated initData from
            // queuing two of them.
            timerHandler.removeMessages(0);
            timerHandler.sendEmptyMessageDelayed(0, 200);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isActive = false;
        StringUtils.sendCommand(2, "00");
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mShakeListener);
        }
        if (timerHandler != null) {
            timerHandler.removeMessages(0);
            // Dropping the handler after clearing its messages means no later null-checked use can
            // post to it.
            timerHandler = null;
        }
    }
}
