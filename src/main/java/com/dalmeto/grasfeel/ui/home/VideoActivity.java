/*
 * Plays a single video from the "url" intent extra and finishes at once when that extra is empty.
 * The player's gestures, position changes and orientation handling are turned off. While the
 * activity is resumed and the video is playing, applySeekLevel turns an integer progress into a
 * level and reports it through StringUtils.report and TrackingRecorder; a "00" report releases it.
 * tryRecover tries recoveryTask with the core's frequency and then with 0, and on success
 * reschedules the 1-second tick. After three failures counted since the last scheduleHideTasks
 * call, it enters a frozen state that posts stopTask. onPause and onDestroy clear the frozen
 * state, cancel recovery and send the release report. The back key in addMode opens the input
 * dialog.
 */
package com.dalmeto.grasfeel.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.h_2;
import androidx.databinding.DataBindingUtil;

import app.chat.media.ActionRunnable;

import app.home.VideoClickListener;
import app.home.VideoOrientationListener;
import app.home.VideoPlaybackCallback;
import app.home.VideoPlayerFactory;
import app.home.VideoStateListener;
import app.home.VideoTickRunnable;

import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.TrackingRecorder;

import app.base.BaseActivity;
import base.ResultListener;

import player.PlayerCore;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityVideoBinding;

import component.MessageComponent;
import component.TopBarComponent;

import model.ApiResponse2;
import model.FrequencyListResponse;

import util.StringUtils;

import playback.PlayerHolder;

import game.GameHelper;

import controller.VideoController;

import chat.ChatHost;

import java.util.LinkedHashSet;

/**
 * Implements ResultListener, so API results reach this screen through deliverInvite and errors
 * through deliverError.
 */
public class VideoActivity extends BaseActivity implements ResultListener {
    @Override
    public final void initData() {
        binding.backIcon.setOnClickListener(new VideoClickListener(this, 1));
        binding.lzIcon.setOnClickListener(new VideoClickListener(this, 2));
        binding.rightIcon.setOnClickListener(new VideoClickListener(this, 3));
        url = getIntent().getStringExtra("url");
        // When the URL is missing, none of the player setup runs, so orientationListener stays
        // null; every lifecycle method checks it before use.
        if (!TextUtils.isEmpty(url)) {
            VideoController controller = new VideoController(this);
            controller.setEnableOrientation(false);
            final TopBarComponent verticalTitle = new TopBarComponent(this);
            verticalTitle.showTitle = false;
            controller.addControlComponent(verticalTitle);
            MessageComponent messageComponent = new MessageComponent(this);
            // Keeps a handle to the message TextView inside the message component, taken before
            // the component is handed to the controller.
            messageView = (TextView) messageComponent.findViewById(xyz.doikki.videocontroller.R.id.message);
            controller.addControlComponent(messageComponent);
            binding.videoPlayer.setPlayerFactory(new VideoPlayerFactory(this));
            controller.setCanChangePosition(false);//是否可以改变位置
            controller.setEnableInNormal(false);
            controller.setGestureEnabled(false);//是否允许用户通过手势更改位置,亮度和音量默认值为true
            binding.videoPlayer.setVideoController(controller);
            binding.videoPlayer.setEnableAudioFocus(false);
            binding.videoPlayer.setOnStateChangeListener(new VideoStateListener(this));
            // The listener is created here but enabled only in onResume and disabled in onPause
            // and onDestroy.
            orientationListener = new VideoOrientationListener(this, this);
            // The URL has to be set on the player before start() is called.
            binding.videoPlayer.setUrl(url);
            binding.videoPlayer.start();
            binding.titleText.setOnClickListener(new VideoClickListener(this, 4));
        } else {
            finish();
        }
    }

    public ActivityVideoBinding binding;
    public ChatHost helper;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_video, null, false);
        setContentView(binding.getRoot());
        if (floatingBall != null) {
            floatingBall.hide();
        }
        // onDestroy clears helper.owner so the helper no longer references this activity.
        helper = new ChatHost(this);
    }

    /**
     * Built on the looper of the thread that creates the activity. onDestroy clears its queue and
     * sets it to null, and every scheduling method below checks for null first.
     */
    public h_2 handler = new h_2(this, Looper.myLooper(), 11);


    @Override
    public final void onResume() {
        super.onResume();
        // resumed gates both applySeekLevel reporting and tryRecover, so neither does anything
        // between onPause and the next onResume.
        resumed = true;
        if (orientationListener != null) {
            orientationListener.enable();
        }
        if (playerHolder != null) {
            PlayerCore core = playerHolder.core;
            // Marks the holder active again and restores the core's visibility from its saved
            // enabled flag, undoing what onPause forced to false.
            playerHolder.state.active = true;
            if (core != null) {
                core.setVisible(playerHolder.state.enabled);
            }
        }

    }

    @Override
    public final void onPause() {
        resumed = false;
        visibleOnScreen = false;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (playerHolder != null) {
            playerHolder.state.active = false;
            PlayerCore core = playerHolder.core;
            if (core != null) {//进入其他页面，手机模式停止
                core.setVisible(false);
            }
        }
        // Teardown runs before super.onPause: the frozen flag and pending stopTask are cleared,
        // the tick and hide tasks and the recovery attempt are cancelled, and "00" is reported
        // unconditionally.
        exitFrozenState();
        cancelRecovery();
        releaseKeepAlive();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // If the screen closes while still recording, the recorder is stopped and emptied so no
        // partial records survive.
        if (addMode) {
            TrackingRecorder.getInstance().recording = false;
            TrackingRecorder.getInstance().reset();
            addMode = false;
        }
        exitFrozenState();
        cancelRecovery();
        releaseKeepAlive();
        super.onDestroy();
        // The handler is nulled only after super.onDestroy; afterwards scheduleTick,
        // enterFrozenState and the cancel methods do nothing, and scheduleHideTasks falls through
        // to tryRecover, which returns because resumed is false.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (binding.videoPlayer != null) {
            binding.videoPlayer.release();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (helper != null) {
            helper.owner = null;
        }
        if (kindDialog != null) {
            kindDialog.dismiss();
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        if (response instanceof FrequencyListResponse) {
            FrequencyListResponse anchorListResponse = (FrequencyListResponse) response;
            // Only an "addFrequency" result ends the add flow: it toasts the server message,
            // empties the recorder and hides the timer, then finishes if the back key started the
            // flow.
            if (anchorListResponse.getFunName().equals("addFrequency")) {
                AppUtils.toast(anchorListResponse.getMessage());
                TrackingRecorder.getInstance().reset();
                resetFrequencyDisplay();
                if (finishAfterAdd) {
                    finish();
                }
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        AppUtils.toast(message);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event (repeat count 0) and always consumes it. In addMode it
        // first asks for input, setting finishAfterAdd so the screen closes once the add completes
        // or nothing was recorded.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (addMode) {
                finishAfterAdd = true;
                showFrequencyInput();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public VideoOrientationListener orientationListener;
    public TextView messageView;
    public PlayerHolder playerHolder;
    public boolean pendingFlag;
    public int pendingSeek;
    public String url;
    public boolean visibleOnScreen;
    public Dialog kindDialog;
    public Dialog errorDialog;
    public GameHelper recoveryTask;
    public long lastActivityTime;
    public VideoTickRunnable tickTask;
    public VideoTickRunnable hideTask;  // 渐进隐藏任务
    public VideoTickRunnable finalTask; // 最终停止任务
    public ActionRunnable stopTask;
    /**
     * Number of failed tryRecover passes since scheduleHideTasks last reset it; the third failure
     * freezes recovery.
     */
    public int retryAttempts;
    /**
     * frozen blocks tryRecover and scheduleTick; keepAliveSent records whether a non-"00" level
     * was reported and not yet released.
     */
    public boolean frozen, keepAliveSent, resumed;
    /**
     * Delays in milliseconds at which hideTask is posted; finalTask runs 500 ms after the last
     * one, at 5000 ms.
     */
    public static final int[] retryDelays = {200, 600, 1200, 2000, 3000, 4500};
    public boolean addMode = false;
    public boolean finishAfterAdd;
    public int frequencyCounter = 0;

    /**
     * Maps progress to a level of 1 to 10 using integer division and reports level+10. Progress 55
     * gives (55-20)/10 = 3, reported as "13". Progress 10 gives -1, which is raised to 1 because
     * progress > 4, reported as "11". Progress 3 gives -1 and stays there. Progress 200 is capped
     * at 10, reported as "20". A level of 0 or below sends a release instead. The activity time is
     * updated even when nothing is reported.
     */
    public final void applySeekLevel(int progress) {
        lastActivityTime = SystemClock.elapsedRealtime();
        int level = 0;
        if (progress > 0) {
            level = (progress - 20) / 10;
            if (level > 10) {
                level = 10;
            }
            if (level < 1 && progress > 4) {
                level = 1;
            }
        }
        if (resumed) {
            if (binding != null) {
                if (binding.videoPlayer != null) {
                    if (binding.videoPlayer.isPlaying()) {
                        if (level > 0) {
                            level += 10;
                            StringUtils.report(2, String.valueOf(level));
                            TrackingRecorder.getInstance().record(String.valueOf(level));
                            keepAliveSent = true;
                        } else {
                            releaseKeepAliveIfSent();
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps at most one pending tick by removing it before reposting it one second out; nothing is
     * scheduled while frozen or after onDestroy.
     */
    public final void scheduleTick() {
        if (handler != null && !frozen) {
            if (tickTask == null) {
                tickTask = new VideoTickRunnable(this, 0);
            }
            handler.removeCallbacks(tickTask);
            handler.postDelayed(tickTask, 1000);
        }
    }

    /**
     * Sends "00" to both sinks only when a level is outstanding, so repeated zero levels do not
     * spam releases.
     */
    public final void releaseKeepAliveIfSent() {//执行停止操作
        if (!keepAliveSent) {
            return;
        }
        StringUtils.report(2, "00");
        TrackingRecorder.getInstance().record("00");
        keepAliveSent = false;
    }

    /**
     * Unlike releaseKeepAliveIfSent, this always reports "00" to StringUtils but records it in
     * TrackingRecorder only if a level was outstanding.
     */
    public final void releaseKeepAlive() {//释放之前操作
        StringUtils.report(2, "00");
        if (keepAliveSent) {
            TrackingRecorder.getInstance().record("00");
        }
        keepAliveSent = false;
    }

    /**
     * Idempotent: a second call returns early. Otherwise it cancels hide, final and tick tasks and
     * posts exactly one stopTask.
     */
    public final void enterFrozenState() {
        if (frozen) {
            return;
        }
        frozen = true;
        cancelDelayedTasks();
        if (handler != null && tickTask != null) {
            handler.removeCallbacks(tickTask);
        }
        if (stopTask == null) {
            stopTask = new ActionRunnable(this, 14);
        }
        if (handler != null) {
            handler.removeCallbacks(stopTask);
            handler.post(stopTask);
        }
    }

    /**
     * Only clears the flag and any pending stopTask; it does not restart the tick, which callers
     * do themselves.
     */
    public final void exitFrozenState() {
        frozen = false;
        if (handler != null && stopTask != null) {
            handler.removeCallbacks(stopTask);
        }
    }

    public final void cancelDelayedTasks() {
        if (handler != null) {
            if (hideTask != null) {
                handler.removeCallbacks(hideTask);
            }
            if (finalTask != null) {
                handler.removeCallbacks(finalTask);
            }
        }
    }

    /**
     * Without a handler nothing can be delayed, so it attempts recovery immediately instead.
     * Otherwise it clears old runs and resets retryAttempts so each schedule gets three fresh
     * recovery failures.
     */
    public final void scheduleHideTasks() {
        if (handler == null) {
            tryRecover();
            return;
        }
        cancelDelayedTasks();
        retryAttempts = 0;

        if (hideTask == null) {
            hideTask = new VideoTickRunnable(this, 1);
        }
        if (finalTask == null) {
            finalTask = new VideoTickRunnable(this, 2);
        }

        // Posts the same hideTask six times, at 200, 600, 1200, 2000, 3000 and 4500 ms.
        for (int delay : retryDelays) {
            handler.postDelayed(hideTask, delay);
        }

        handler.postDelayed(finalTask, retryDelays[retryDelays.length - 1] + 500);
    }

    /**
     * Returns without doing anything unless the activity is resumed, alive, not frozen and has a
     * player.
     */
    public final void tryRecover() {
        if (!resumed || isFinishing() || isDestroyed() || frozen) {
            return;
        }
        if (binding == null || binding.videoPlayer == null) {
            return;
        }
        // Proceeds only if the player is playing or reports state 3 or 6.
        if (!binding.videoPlayer.isPlaying() && binding.videoPlayer.getCurrentPlayState() != 3 && binding.videoPlayer.getCurrentPlayState() != 6) {
            binding.videoPlayer.getCurrentPlayState();
            return;
        }
        // An attempt that is already running with a target counts as success: only the frozen
        // flag, activity time and tick are refreshed.
        if (recoveryTask != null && recoveryTask.running && recoveryTask.target != null) {
            exitFrozenState();
            lastActivityTime = SystemClock.elapsedRealtime();
            scheduleTick();
            return;
        }

        // Resets the core and reads its frequency as the first value to try; without a core the
        // base stays 0.
        int base = 0;
        if (playerHolder != null && playerHolder.core != null) {
            playerHolder.core.resetState();
            base = playerHolder.core.frequency;
        }
        if (recoveryTask == null) {
            recoveryTask = new GameHelper();
            recoveryTask.strictMode = false;
            recoveryTask.idleTimeoutMs = Math.max(0L, 120L);
        }

        recoveryTask.callback = new VideoPlaybackCallback(this);
        int[] fallbacks = new int[]{base};

        // The LinkedHashSet keeps insertion order and drops duplicates. A base of 7 tries 7 then
        // 0; a base of 0 or below tries only 0.
        LinkedHashSet<Integer> order = new LinkedHashSet<>();
        if (fallbacks[0] > 0) {
            order.add(fallbacks[0]);
        }
        order.add(0);

        for (int value : order) {
            if (recoveryTask.attempt(value)) {
                // 成功后重置隐藏任务
                cancelDelayedTasks();
                exitFrozenState();
                lastActivityTime = SystemClock.elapsedRealtime();
                scheduleTick();
                int retryCount = recoveryTask.result;
                return;
            }
        }

        // All values failed: the attempt is stopped, and the failure count is raised toward the
        // freeze threshold of 3.
        recoveryTask.stop();
        retryAttempts++;
        if (retryAttempts >= 3) {
            enterFrozenState();
        }
    }

    /**
     * Stops the tick and hide tasks and discards the recovery task, so the next tryRecover builds
     * a new one.
     */
    public final void cancelRecovery() {
        if (handler != null && tickTask != null) {
            handler.removeCallbacks(tickTask);
        }
        cancelDelayedTasks();
        if (recoveryTask != null) {
            recoveryTask.stop();
            recoveryTask = null;
        }
    }

    /**
     * Also removes any queued message 1 from the handler, then hides the timer text reset to
     * "00:00".
     */
    public final void resetFrequencyDisplay() {
        frequencyCounter = 0;
        if (handler != null) {
            handler.removeMessages(1);
        }
        binding.lzTimeText.setText("00:00");
        binding.lzTimeText.setVisibility(View.GONE);
    }

    /**
     * Leaves addMode and stops recording before deciding. With no records it toasts and resets,
     * finishing if requested; otherwise it opens the input dialog, and finishing waits for the
     * "addFrequency" response.
     */
    public final void showFrequencyInput() {
        addMode = false;
        binding.rightIcon.setImageResource(R.mipmap.ic_lz_tb);
        TrackingRecorder.getInstance().recording = false;
        if (!TrackingRecorder.getInstance().hasRecords()) {
            AppUtils.toast(getString(R.string.label_pl_lzz_null));
            resetFrequencyDisplay();
            TrackingRecorder.getInstance().reset();
            if (finishAfterAdd) {
                finish();
            }
            return;
        }
        kindDialog = DialogUtils.inputDialog(this,
                getString(R.string.label_kind_tips),
                getString(R.string.label_input_tips),
                new VideoPlaybackCallback(this), new VideoClickListener(this, 0));
    }
}
