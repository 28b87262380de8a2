/*
 * Turns the knob's drag position into a strength level 0 to 10, sends it to the device as a
 * two-character command and draws it on the chart of the selected mode. A recording ends in
 * updateSwipeMode: with recorded levels, a name dialog calls onResult, which sends the pattern
 * through controller.savePreset. The addFrequency response in deliverInvite then resets the
 * recorder and the screen. exitRequested makes the screen close after such a reset, and onDestroy
 * sends "00" on the way out.
 */
package com.dalmeto.grasfeel.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.h_2;
import androidx.appcompat.app.t_2;
import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.SuitLines2;
import com.dalmeto.grasfeel.databinding.ActivitySwipeModeBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;
import app.home.SwipeModeClickListener;
import app.home.SwipeModeLayoutRunnable;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.DragTouchListener;
import app.ui2.ProgressCallback;
import app.ui2.ResultListener;
import app.ui2.ScaleUnit;
import app.ui2.TrackingRecorder;
import base.ResultView;
import chat.ChatHost;
import log.Logger;
import model.ApiResponse2;
import model.FrequencyListResponse;
import util.StringUtils;

/**
 * Swipe mode: dragging the knob up the drag area sets a strength level 1..10, sent to the device
 * as "11".."20" ("00" at the bottom) and drawn on the chart of the selected mode. The levels can
 * be recorded and saved as a pattern, as in presets mode.
 */
public class SwipeModeActivity extends BaseActivity implements ProgressCallback, ResultListener, ResultView {
    public static final int SWIPE_FLAG = 0;
    public ActivitySwipeModeBinding binding;
    /**
     * Messages of what 1 are removed whenever a recording ends or is reset and when the screen is
     * destroyed.
     */
    public h_2 handler = new h_2(this, Looper.myLooper(), 3);
    /**
     * Created with this activity, which also handles the addFrequency response in deliverInvite
     * and errors in deliverError.
     */
    public ChatHost controller;
    public Dialog dialog;
    /**
     * True while recording.
     */
    public boolean swipeActive;
    /**
     * Set when leaving was asked during a recording; the screen closes once it is saved or reset.
     */
    public boolean exitRequested;
    /**
     * 0 vibration (lineZd), 1 thrust (lineSs).
     */
    public int currentMode;
    /**
     * touchTop, touchBottom and swipeHeight are the pixel bounds that onProgress turns into a
     * level. With touchBottom not above touchTop, every level is 0.
     */
    public int touchTop;
    public int touchBottom;
    public int swipeHeight;
    /**
     * The last level sent, 0 to 10. Only a change is sent.
     */
    public int level;
    /**
     * Saved as the pattern's duration in onResult and cleared by resetState.
     */
    public int recordSeconds;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swipe_mode);
        if (floatingBall != null) {
            floatingBall.hide();
        }
        controller = new ChatHost(this);
        // Posted so that the sizes are read after the views are laid out.
        binding.dragContainer.post(new SwipeModeLayoutRunnable(this, 0));
        binding.kdIcon.post(new SwipeModeLayoutRunnable(this, 1));
    }

    @Override
    public final void initData() {
        binding.backIcon.setOnClickListener(new SwipeModeClickListener(this, 1));
        binding.rightIcon.setOnClickListener(new SwipeModeClickListener(this, 2));
        binding.lzIcon.setOnClickListener(new SwipeModeClickListener(this, 3));
        binding.zdButton.setOnClickListener(v -> selectMode(0));
        binding.ssButton.setOnClickListener(v -> selectMode(1));
        binding.kdIcon.setOnTouchListener(new DragTouchListener(binding.dragContainer, this));
        // Vibration is the mode selected at start.
        selectMode(0);
    }

    public final void selectMode(int mode) {
        currentMode = mode;
        binding.zdButton.setSelected(mode == 0);
        binding.ssButton.setSelected(mode == 1);
        binding.lineZd.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.lineSs.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The finger's screen y gives the level: the drag area is split into ten steps counted from
     * its bottom edge.
     */
    @Override
    public final void onProgress(float y) {
        // Example: touchTop 100, touchBottom 600 and swipeHeight 50 give range 500 and step 50. At
        // y 400, distance is 650 - 400 = 250, so 250 / 50 - 1 = 4 and code "14". At y 620,
        // distance is 30, which is not more than step, so the level is 0 and the code is "00". Any
        // distance of 550 or more is held at level 10, code "20".
        int range = touchBottom - touchTop;
        int newLevel = 0;
        if (range > 0) {
            float step = range / 10f;
            float distance = (touchBottom + swipeHeight) - y;
            if (distance > step) {
                newLevel = Math.max(0, Math.min(10, (int) (distance / step) - 1));
            }
        }
        // Moving within one step sends nothing, so the device and the recorder only see changes of
        // level.
        if (newLevel == level) return;
        level = newLevel;
        // Level 0 becomes "00", and levels 1 to 10 become "11" to "20".
        String code = level == 0 ? "00" : String.valueOf(level + 10);
        StringUtils.sendCommand(2, code);
        TrackingRecorder.getInstance().record(code);
        SuitLines2 line = currentMode == 0 ? binding.lineZd : binding.lineSs;
        // The chart update is posted to the line of the mode now shown, lineZd for mode 0 and
        // lineSs for mode 1.
        line.post(new t_2(21, line, new ScaleUnit(level)));
    }

    /**
     * Ends a recording: with recorded levels it asks for a name, otherwise it resets, and closes
     * the screen when that was asked.
     */
    public final void updateSwipeMode() {
        // Recording state and the message of what 1 are cleared before choosing between saving and
        // resetting.
        swipeActive = false;
        binding.lzIcon.setImageResource(R.mipmap.ic_lz_tb);
        TrackingRecorder.getInstance().recording = false;
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (TrackingRecorder.getInstance().hasRecords()) {
            // This activity is passed as the ResultListener, so the entered name arrives at
            // onResult.
            dialog = DialogUtils.inputDialog(this, getString(R.string.label_kind_tips),
                    getString(R.string.label_input_tips), this, new SwipeModeClickListener(this, 0));
        } else {
            AppUtils.showToast(getString(R.string.label_pl_lzz_null));
            TrackingRecorder.getInstance().reset();
            resetState();
            if (exitRequested) {
                finish();
            }
        }
    }

    public final void resetState() {
        swipeActive = false;
        recordSeconds = 0;
        if (handler != null) {
            handler.removeMessages(1);
        }
        binding.lzTimeText.setText("00:00");
        binding.lzTimeText.setVisibility(View.GONE);
        binding.lzIcon.setImageResource(R.mipmap.ic_lz_tb);
    }

    /**
     * The pattern name from the dialog: the recorded levels are saved with their intervals.
     */
    @Override
    public final void onResult(String name) {
        // The dialog is dismissed first, so it is closed even if building the JSON fails.
        dialog.dismiss();
        TrackingRecorder recorder = TrackingRecorder.getInstance();
        JSONObject object = new JSONObject();
        try {
            // Example: events "11", "14" and intervals "300", "500" give {"name": name, "data":
            // {"frequency": "11,14", "frequency_duration": "300,500"}, "duration": recordSeconds,
            // "mode": "presets"}.
            object.put("name", name);
            JSONObject data = new JSONObject();
            data.put("frequency", String.join(",", recorder.events));
            data.put("frequency_duration", String.join(",", recorder.intervals));
            object.put("data", data);
            object.put("duration", recordSeconds);
            object.put("mode", "presets");
        } catch (JSONException e) {
            Logger.logError(e);
            // On a JSON error nothing is sent, and the recorder and the screen keep their state.
            return;
        }
        controller.savePreset(object);
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        // Only the addFrequency response is handled here, and any other response is ignored. A
        // successful save resets the same state as an empty recording in updateSwipeMode.
        if (response instanceof FrequencyListResponse && "addFrequency".equals(response.getFunName())) {
            AppUtils.showToast(response.getMessage());
            TrackingRecorder.getInstance().reset();
            resetState();
            if (exitRequested) {
                finish();
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        AppUtils.showToast(error);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press runs backIcon's click listener, so the key and the icon take the
        // same path. Repeated key events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            binding.backIcon.performClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // "00" is sent before teardown so that the device is not left at the last level.
        StringUtils.sendCommand(2, "00");
        TrackingRecorder.getInstance().recording = false;
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(1);
            // Set to null after its messages are removed, so the null checks elsewhere skip it
            // from now on.
            handler = null;
        }
    }
}
