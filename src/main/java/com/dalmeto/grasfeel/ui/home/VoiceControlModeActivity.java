/*
 * Reads the microphone level through a DecibelMeter and turns it into a strength level 0 to 10 for
 * the device. initData starts the meter at once if RECORD_AUDIO is already granted, and otherwise
 * onRequestPermissionsResult starts it. The meter's samples come back into the static
 * updateDecibel, which finds the screen through instance, updates the ring and sends the level.
 * The seek bar's progress is the meter's sensitivity. onDestroy stops the meter, sends "00" and
 * clears instance.
 */
package com.dalmeto.grasfeel.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityVoiceControlModeBinding;

import java.io.File;
import java.util.ArrayList;

import app.base.BaseActivity;
import app.chat.media.ActionRunnable;
import app.home.DecibelListener;
import app.ui2.AppUtils;
import app.ui2.DecibelMeter;
import util.PermissionUtils;
import util.StringUtils;

/**
 * Voice-control mode: the microphone level (DecibelMeter, 30..120 dB, scaled by the sensitivity
 * bar) is shown on the ring and drives the strength, sent as "11".."20", or "00" when quiet.
 */
public class VoiceControlModeActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Request code shared by the permission request and its result check.
     */
    public static final int REQUEST_RECORD_AUDIO = 40;
    /**
     * The open screen, which updateDecibel draws on.
     */
    public static VoiceControlModeActivity instance;
    public ActivityVoiceControlModeBinding binding;
    public DecibelMeter decibelMeter;
    public int decibel;
    /**
     * The level last sent, 0 to 10. updateDecibel sends only when it changes.
     */
    public int level;

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Set before anything else, so updateDecibel can reach this screen as soon as samples
        // arrive.
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_control_mode);
        if (floatingBall != null) {
            floatingBall.hide();
        }
        binding.seekBar.setMax(100);
        // The range is 0 to 100, starting at 50. startMeter copies this progress into the meter's
        // sensitivity.
        binding.seekBar.setProgress(50);
    }

    @Override
    public final void initData() {
        binding.firstImageView.setOnClickListener(v -> finish());
        binding.thirdImageView.setOnClickListener(v -> AppUtils.startActivity(this, FrequencyListActivity.class));
        binding.seekBar.setOnSeekBarChangeListener(this);
        // When checkAndRequest returns true the meter starts now. Otherwise it waits for
        // onRequestPermissionsResult.
        if (PermissionUtils.checkAndRequest(REQUEST_RECORD_AUDIO, this, new String[]{Manifest.permission.RECORD_AUDIO})) {
            startMeter();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is asked for, so only the first result is checked. If it is denied,
        // no meter starts.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startMeter();
        }
    }

    /**
     * Records from the microphone into a cache file; ActionRunnable 8 samples its amplitude every
     * 300 ms and hands the level to updateDecibel.
     */
    public final void startMeter() {
        // A second call while a meter is running does nothing.
        if (decibelMeter != null && decibelMeter.running) return;
        DecibelMeter meter = new DecibelMeter();
        meter.samples = new ArrayList();
        meter.sensitivity = binding.seekBar.getProgress();
        meter.listener = new DecibelListener(this);
        // Samples are posted on the main looper, so updateDecibel runs on the UI thread and can
        // touch the views.
        meter.handler = new Handler(Looper.getMainLooper());
        MediaRecorder recorder = null;
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs the source set before the output format, and the format before
            // the encoder and the file. prepare must come before start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(new File(getCacheDir(), "decibel.3gp").getAbsolutePath());
            recorder.prepare();
            recorder.start();
            meter.recorder = recorder;
        } catch (Exception e) {
            Log.e("DecibelMeter", "start: " + e.getMessage());
            // A recorder that failed part way is released. running stays false and decibelMeter is
            // unchanged, so a later call can try again.
            if (recorder != null) {
                recorder.release();
            }
            return;
        }
        // Marked running only after recording has started.
        meter.running = true;
        meter.sampleRunnable = new ActionRunnable(meter, 8);
        meter.handler.post(meter.sampleRunnable);
        decibelMeter = meter;
    }

    /**
     * Shows the level on the ring and sends the strength when it changes: 30 dB and below is off,
     * each 9 dB above adds a level up to 10.
     */
    public static void updateDecibel(double db) {
        VoiceControlModeActivity activity = instance;
        if (activity == null || activity.isFinishing()) return;
        // The ring gets the level cut to a whole number, so 75.8 shows as 75.
        activity.binding.circleProgressView.setProgress((int) db);
        // Rounded, not truncated: 34 dB gives 0.44, level 0 ("00"), and 35 dB gives 0.56, level 1
        // ("11"). 75 dB gives level 5 ("15"). Anything from 120 dB up is held at 10 ("20"), and
        // anything below 30 dB at 0.
        int newLevel = (int) Math.max(0, Math.min(10, Math.round((db - 30) / 9)));
        if (newLevel == activity.level) return;
        activity.level = newLevel;
        StringUtils.sendCommand(2, newLevel == 0 ? "00" : String.valueOf(newLevel + 10));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (decibelMeter != null) {
            // Applied to a running meter at once. Before the meter exists, startMeter reads the
            // bar itself.
            decibelMeter.sensitivity = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onDestroy() {
        if (decibelMeter != null) {
            // The meter is stopped before "00" is sent, so no later sample can send a level after
            // the stop.
            decibelMeter.stopRecording();
            decibelMeter = null;
        }
        StringUtils.sendCommand(2, "00");
        // Cleared only if it still points to this screen, so a newer screen's instance is not
        // wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
