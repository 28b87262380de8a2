/*
 * Runs the points prize wheel screen. It binds the layout, fetches wheel info and a winners list
 * through ApiRequestClient, and on a spin result animates the wheel so the won sector stops at the
 * top before a prize dialog is shown. Responses come back by function name, through deliverInvite
 * for successes and onNamedResult for failures, and the wheelLoading, listLoading and spinning
 * flags stop duplicate requests and feed updateSpinUi. A won prize waits in prize, survives
 * recreation as JSON in the saved state, and is shown when the screen is resumed and not spinning.
 * isActive guards the loaders and callbacks against a finished screen or a changed signed-in user,
 * and the lifecycle methods stop the animations, the dialog and the auto-scroll task.
 */
package com.dalmeto.grasfeel.ui.mine;

import app.chat.media.ActionRunnable;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.d_2;
import androidx.core.view.h0_2;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.PointsResult;
import com.dalmeto.grasfeel.bean.PointsWinnersResult;
import databinding.PointsWheelBinding;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import app.adapter.WinnersAdapter;

import app.base.BaseActivity;

import model.ApiResponse2;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;

import java.util.ArrayList;
import java.util.List;

import points.PointsClickListener;
import points.PointsCancelListener;
import points.PointsDismissListener;
import points.PointsTouchListener;

import org.json.JSONObject;

import api.ApiRequestClient;

import api.NamedResultCallback;

import check.Checks;
import errors.Errors;
import util.StringUtils;

/**
 * 转盘页面，负责转盘交互、奖品弹窗、中奖名单和页面状态回收。
 */
public class PointsWheelActivity extends BaseActivity implements NamedResultCallback {

    public static final int DEFAULT_STATE = 0;
    public PointsWheelBinding binding;
    public ApiRequestClient apiRequest;
    /**
     * A main-looper handler that is used only to post and remove autoScrollTask, so the task
     * always runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WinnersAdapter adapter;
    /**
     * Holds the last valid wheel info. Null means it is not loaded yet or the load failed, which
     * makes updateSpinUi show the retry text and an unknown balance.
     */
    public PointsResult.Data wheelInfo;
    /**
     * Holds a spin result that is waiting to be shown in the dialog. It is kept across recreation
     * through onSaveInstanceState and initView.
     */
    public PointsResult.Item prize;
    public Dialog prizeDialog;
    public ObjectAnimator spinAnimator;
    /**
     * Drives an endless rotation inside the prize dialog. It is cancelled and nulled before a new
     * one starts, and again when the screen stops or is destroyed.
     */
    public ObjectAnimator infiniteRotateAnimator;
    /**
     * Posted with a 40 ms delay from onResume and after each winners load, only when canAutoScroll
     * allows it. It is removed in onPause and onDestroy.
     */
    public final ActionRunnable autoScrollTask = new ActionRunnable(this, 10);
    /**
     * While true, loadWheel returns early and the spin button stays disabled. It is reset by
     * reload and by onNamedResult.
     */
    public boolean spinning;
    public boolean wheelLoading;
    public boolean listLoading;
    /**
     * The user id taken at creation. isActive compares it with the current one, so responses for
     * another user are dropped.
     */
    public String userId;

    @Override
    public final void initView(Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        View root = getLayoutInflater().inflate(R.layout.activity_points_wheel, null, false);
        // missingId always holds the ID of the most recent lookup, so when a lookup returns null
        // the failure message at the end names exactly that view.
        int missingId = R.id.balanceButton;
        LinearLayout balanceButton = (LinearLayout) StringUtils.findChildView(missingId, root);
        if (balanceButton != null) {
            missingId = R.id.content;
            LinearLayout content = (LinearLayout) StringUtils.findChildView(missingId, root);
            if (content != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) StringUtils.findChildView(missingId, root);
                if (ivBack != null) {
                    missingId = R.id.ivBase;
                    ImageView ivBase = (ImageView) StringUtils.findChildView(missingId, root);
                    if (ivBase != null) {
                        missingId = R.id.ivService;
                        ImageView ivService = (ImageView) StringUtils.findChildView(missingId, root);
                        if (ivService != null) {
                            missingId = R.id.prizesButton;
                            FrameLayout prizesButton = (FrameLayout) StringUtils.findChildView(missingId, root);
                            if (prizesButton != null) {
                                FrameLayout rootLayout = (FrameLayout) root;
                                missingId = R.id.rvWinners;
                                RecyclerView rvWinners = (RecyclerView) StringUtils.findChildView(missingId, root);
                                if (rvWinners != null) {
                                    missingId = R.id.spinButton;
                                    LinearLayout spinButton = (LinearLayout) StringUtils.findChildView(missingId, root);
                                    if (spinButton != null) {
                                        missingId = R.id.tvBalance;
                                        TextView tvBalance = (TextView) StringUtils.findChildView(missingId, root);
                                        if (tvBalance != null) {
                                            missingId = R.id.tvCost;
                                            TextView tvCost = (TextView) StringUtils.findChildView(missingId, root);
                                            if (tvCost != null) {
                                                missingId = R.id.tvSpin;
                                                TextView tvSpin = (TextView) StringUtils.findChildView(missingId, root);
                                                if (tvSpin != null) {
                                                    missingId = R.id.tvWinnersState;
                                                    TextView tvWinnersState = (TextView) StringUtils.findChildView(missingId, root);
                                                    if (tvWinnersState != null) {
                                                        missingId = R.id.wheel;
                                                        PointsWheelView wheel = (PointsWheelView) StringUtils.findChildView(missingId, root);
                                                        if (wheel != null) {
                                                            // Reached only when every required child view was
                                                            // found.
                                                            binding = new PointsWheelBinding(rootLayout, balanceButton, content, ivBack, ivBase,
                                                                    ivService, prizesButton, rvWinners, spinButton, tvBalance, tvCost, tvSpin,
                                                                    tvWinnersState, wheel);
                                                            setContentView(rootLayout);
                                                            userId = AppUtils.getUserId();
                                                            apiRequest = new ApiRequestClient(this);
                                                            adapter = new WinnersAdapter();
                                                            binding.rvWinners.setLayoutManager(new LinearLayoutManager(this));
                                                            binding.rvWinners.setAdapter(adapter);
                                                            binding.rvWinners.setOnTouchListener(new PointsTouchListener());
                                                            // Restores a prize saved by onSaveInstanceState, so
                                                            // a result won before recreation is shown again in
                                                            // onResume.
                                                            if (savedInstanceState != null && savedInstanceState.getString("prize") != null) {
                                                                prize = new Gson().fromJson(savedInstanceState.getString("prize"), PointsResult.Item.class);
                                                            }
                                                            binding.ivBase.addOnLayoutChangeListener(new com.google.android.material.carousel.a_2(this, 2));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        Checks.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // Uses light status bar text over the page.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        binding.ivBack.setOnClickListener(new PointsClickListener(this,3));
        binding.ivService.setOnClickListener(new PointsClickListener(this,4));
        binding.balanceButton.setOnClickListener(new PointsClickListener(this,5));
        binding.prizesButton.setOnClickListener(new PointsClickListener(this,6));
        binding.spinButton.setOnClickListener(new PointsClickListener(this,7));
        binding.tvWinnersState.setOnClickListener(new PointsClickListener(this,1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Does nothing when the signed-in user no longer matches userId.
        if (StringUtils.matchesUser(this,userId)) {
            StringUtils.updateStatusBar(this,binding.content);
            // A pending prize is shown again when the user returns, but not while a spin animation
            // is still running.
            if (prize != null && !spinning) {
                showPrizeDialog();
            }
            loadWheel();
            loadWinners();
            // Removing the task before posting keeps at most one scroll task queued when onResume
            // runs again.
            handler.removeCallbacks(autoScrollTask);
            if (canAutoScroll()) {
                handler.postDelayed(autoScrollTask, 40);
            }
        }
    }

    /**
     * Fallback for when a spin result cannot be animated. It clears spinning, shows the prize
     * dialog at once if the screen is resumed, and refetches wheel info and winners.
     */
    public final void reload() {
        if (!isActive()) return;
        spinning = false;
        updateSpinUi();
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            showPrizeDialog();
        }
        loadWheel();
        loadWinners();
    }

    public final void loadWinners() {
        // listLoading blocks overlapping requests until deliverInvite, or onNamedResult with
        // "getWinners", clears it.
        if (listLoading || !isActive()) return;
        listLoading = true;
        // A failure is reported under the name "getWinners", which lets onNamedResult update only
        // the list state.
        apiRequest.request("getWinners", "api/v1/points/wheel/winners", null, PointsWinnersResult.class);
    }

    public final void loadWheel() {
        // Skipped during a spin, because new wheel info passes through setPrizes, which resets the
        // wheel rotation when the prize IDs differ. A failed spin clears spinning and then calls
        // this again.
        if (wheelLoading || spinning || !isActive()) return;
        wheelLoading = true;
        // Shows the loading state before the request goes out.
        updateSpinUi();
        JSONObject params = new JSONObject();
        apiRequest.request("getWheel", "api/v1/points/wheel/info", params, PointsResult.class);
    }

    /**
     * Builds a fresh dialog for prize from a new binding on each call. Type 3 gets the try-again
     * text and the no-prize image, type 2 gets its remote image, and other types get the coin and
     * a points line.
     */
    public final void showPrizeDialog() {
        if (prize == null || !isActive()) return;
        // Returns when a dialog is already showing, so repeated onResume or reload calls do not
        // stack dialogs.
        if (prizeDialog != null && prizeDialog.isShowing()) return;
        PointsResult.Item showPrize = prize;
        a0_2 dialogBinding = a0_2.f(getLayoutInflater());
        ((TextView) dialogBinding.j).setText(showPrize.type == 3 ? R.string.points_try_again : R.string.points_congratulations);
        ((ImageView) dialogBinding.f).setImageResource(showPrize.type == 3 ? R.drawable.points_no_prize : R.drawable.sign_coin);
        // The coin set above is cleared first, so it never shows while the remote image loads.
        if (showPrize.type == 2) {
            ((ImageView) dialogBinding.f).setImageDrawable(null);
            MediaHelper.getInstance().loadPlaceholderImage(this,showPrize.getImage(),(ImageView) dialogBinding.f);
        }
        ((TextView) dialogBinding.i).setVisibility(showPrize.type == 3 ? View.GONE : View.VISIBLE);
        ((ImageView) dialogBinding.d).setVisibility(showPrize.type == 3 ? View.INVISIBLE : View.VISIBLE);
        ((TextView) dialogBinding.i).setText(showPrize.type == 2 ? getString(R.string.points_one_prize) : showPrize.getPoints() != null ? getString(R.string.sign_reward_points,showPrize.getPoints()) : getString(R.string.sign_unknown));
        ((TextView) dialogBinding.g).setVisibility(showPrize.type == 2 ? View.VISIBLE : View.GONE);
        ((TextView) dialogBinding.g).setOnClickListener(new PointsClickListener(this,0));
        ((TextView) dialogBinding.j).post(new t_2(23, this, dialogBinding));
        prizeDialog = new Dialog(this);
        prizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prizeDialog.setContentView((View) dialogBinding.c);
        if (prizeDialog.getWindow() != null) {
            // The dialog has its own window, so it needs the same FLAG_SECURE as the activity
            // window.
            prizeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        ((View) dialogBinding.c).setOnClickListener(new PointsClickListener(this,2));
        prizeDialog.setOnCancelListener(new PointsCancelListener(this));
        prizeDialog.setOnDismissListener(new PointsDismissListener(this,0));
        prizeDialog.show();
        // Only winning results get the rotating image. Any earlier animator is cancelled first, so
        // just one runs at a time.
        if (showPrize.type != 3) {
            if (infiniteRotateAnimator != null) {
                infiniteRotateAnimator.cancel();
                infiniteRotateAnimator = null;
            }
            // Makes one full turn every 6000 ms at constant speed, repeating until onStop or
            // onDestroy cancels it.
            infiniteRotateAnimator = ObjectAnimator.ofFloat((ImageView) dialogBinding.d, View.ROTATION, 0f, 360f);
            infiniteRotateAnimator.setDuration(6000);
            infiniteRotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            infiniteRotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            infiniteRotateAnimator.setInterpolator(new LinearInterpolator());
            infiniteRotateAnimator.start();
        }
        ((View) dialogBinding.c).post(new h0_2(2, (View) dialogBinding.c));
        // The window is set up after show(): a transparent background, full-screen size and an 80%
        // dim behind the dialog.
        Window w = prizeDialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            w.setDimAmount(0.8F);
        }
    }

    /**
     * Derives the whole spin area from the flags and wheelInfo. While loading or spinning, the
     * button is disabled at 60% alpha with the loading text; otherwise it reads retry when
     * wheelInfo is null and spin when the wheel is loaded.
     */
    public final void updateSpinUi() {
        binding.spinButton.setEnabled(!wheelLoading && !spinning);
        binding.spinButton.setAlpha(wheelLoading || spinning ? 0.6f : 1f);
        binding.tvSpin.setText(wheelLoading || spinning ? R.string.sign_loading : wheelInfo == null ? R.string.sign_retry : R.string.points_spin);
        binding.tvCost.setText(wheelInfo != null && wheelInfo.cost != null ? getString(R.string.points_spin_price,wheelInfo.cost) : "");
        binding.tvBalance.setText(wheelInfo != null && wheelInfo.points != null ? String.valueOf(wheelInfo.points) : getString(R.string.sign_unknown));
    }

    /**
     * Success callback. It dispatches first by result class and then, for PointsResult, by the
     * function name the request was made under.
     */
    @Override
    public final void deliverInvite(ApiResponse2 result) {
        // Responses that arrive after destroy or after a user switch are dropped.
        if (!isActive()) return;
        if (result instanceof PointsWinnersResult) {
            listLoading = false;
            List<PointsWinnersResult.Winner> winnersData = ((PointsWinnersResult) result).data;
            // The adapter's own list is cleared and refilled in place with only the non-null
            // winners.
            ArrayList<PointsWinnersResult.Winner> winners = adapter.winners;
            winners.clear();
            if (winnersData != null) {
                for (PointsWinnersResult.Winner winner : winnersData) {
                    if (winner != null) {
                        winners.add(winner);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // The state label shows "no records" only when nothing is left after filtering.
            binding.tvWinnersState.setVisibility(adapter.winners.size() == 0 ? View.VISIBLE : View.GONE);
            binding.tvWinnersState.setText(R.string.points_no_records);
            // The start position is the largest multiple of the list size not above 1073741823.
            // For example, with 5 winners, 1073741823 % 5 = 3, so the list scrolls to 1073741820.
            if (adapter.winners.size() > 1) {
                // 从列表中部开始，便于循环滚动
                binding.rvWinners.scrollToPosition(adapter.winners.size() > 1 ? 1073741823 - (1073741823 % adapter.winners.size()) : 0);
            }
            // Any queued scroll task is replaced, so the new list restarts auto-scrolling exactly
            // once.
            handler.removeCallbacks(autoScrollTask);
            if (canAutoScroll()) {
                handler.postDelayed(autoScrollTask, 40);
            }
        } else if (result instanceof PointsResult) {
            PointsResult r = (PointsResult) result;
            PointsResult.Data data = r.getData();
            if ("getWheel".equals(r.getFunName())) {
                wheelLoading = false;
                // A prize list that is missing, empty or contains a null counts as a failed load.
                // wheelInfo becomes null, so the button offers a retry.
                if (data.prizes == null || data.prizes.isEmpty() || data.prizes.contains(null)) {
                    wheelInfo = null;
                    updateSpinUi();
                    AppUtils.showToast(getString(R.string.sign_load_failed));
                    return;
                }
                wheelInfo = data;
                // setPrizes keeps the current rotation when the prize IDs are unchanged.
                binding.wheel.setPrizes(data.prizes);
                updateSpinUi();
            } else if ("spin".equals(r.getFunName())) {
                // prize is stored before the checks below, so reload can still show it when the
                // animation is skipped.
                prize = data.prize;
                if (wheelInfo != null) {
                    // The balance from the spin response replaces the shown points.
                    wheelInfo.points = data.balance;
                }
                // The animation runs only when prizeIndex is in range, the prize has a positive ID
                // that matches the wheel's entry at that index, and the screen is resumed. Any
                // other case falls back to reload.
                if (wheelInfo == null || data.prizeIndex == null || data.prizeIndex < 0 || data.prizeIndex >= wheelInfo.prizes.size() || data.prize == null || data.prize.getId() <= 0 || wheelInfo.prizes.get(data.prizeIndex).getId() != data.prize.getId() || getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
                    reload();
                    return;
                }
                View wheel = binding.wheel;
                float startRotation = wheel.getRotation();
                int count = wheelInfo.prizes.size();
                int index = data.prizeIndex;
                if (count <= 0 || index < 0 || index >= count) {
                    Errors.fail("Invalid prize index");
                    return;
                }
                // 先转满五圈，再停到中奖扇区
                float targetAngle = (360f - index * 360f / count) % 360f;
                // The double modulo keeps the current angle in the range 0 to 360 even for
                // negative rotation; for example, -30 becomes 330.
                float currentAngle = (startRotation % 360f + 360f) % 360f;
                // Sector i is drawn rotated by 360*i/count, so the wheel must end at the negative
                // of that angle. With 8 prizes and index 2, the target is 270. From a start of
                // 1900 (current angle 100), the wheel adds 1800 + (270 - 100 + 360) % 360 = 1970
                // and ends at 3870, which is 270 mod 360.
                float targetRotation = startRotation + 360f * 5 + (targetAngle - currentAngle + 360f) % 360f;
                spinAnimator = ObjectAnimator.ofFloat(wheel, View.ROTATION, startRotation, targetRotation);
                // The spin lasts 4.2 s on a decelerating curve.
                spinAnimator.setDuration(4200);
                spinAnimator.setInterpolator(new DecelerateInterpolator(2f));

                spinAnimator.addListener(new d_2(this,4));
                spinAnimator.start();
            }
        }
    }

    /**
     * Errors that carry no function name are handled as a failed wheel load.
     */
    @Override
    public final void deliverError(String error) {
        onNamedResult("getWheel", error);
    }

    /**
     * Failure callback. A winners failure touches only the list label; any other name resets the
     * wheel flags and shows the error text, or a generic load failure when the text is empty.
     */
    @Override
    public final void onNamedResult(String funName, String error) {
        if (!isActive()) return;
        if ("getWinners".equals(funName)) {
            listLoading = false;
            binding.tvWinnersState.setVisibility(View.VISIBLE);
            binding.tvWinnersState.setText(R.string.sign_load_failed);
            return;
        }
        wheelLoading = false;
        if ("getWheel".equals(funName)) {
            // Only a failed wheel load drops wheelInfo, so after a failed spin the previously
            // loaded wheel stays usable.
            wheelInfo = null;
        }
        spinning = false;
        updateSpinUi();
        AppUtils.showToast(TextUtils.isEmpty(error) ? getString(R.string.sign_load_failed) : error);
        // spinning is already false at this point, so loadWheel is not skipped and it refreshes
        // the balance after a failed spin.
        if ("spin".equals(funName)) {
            loadWheel();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // end() jumps the wheel to its final angle and runs its end listeners, instead of leaving
        // it mid-spin.
        if (spinAnimator != null) spinAnimator.end();
        if (infiniteRotateAnimator != null) {
            infiniteRotateAnimator.cancel();
            infiniteRotateAnimator = null;
        }
        // The dialog is dismissed here, and showPrizeDialog builds a new one if prize is still set
        // when the screen resumes.
        if (prizeDialog != null) {
            prizeDialog.dismiss();
        }
    }

    /**
     * 停止滚动
     */
    @Override
    public final void onPause() {
        handler.removeCallbacks(autoScrollTask);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacks(autoScrollTask);
        // Clearing the client's callback field stops late responses from reaching this activity.
        apiRequest.callback = null;
        if (spinAnimator != null) {
            // Listeners are removed before cancel(), because cancel() would otherwise run their
            // end handlers on a dying screen.
            spinAnimator.removeAllListeners();
            spinAnimator.cancel();
        }
        if (infiniteRotateAnimator != null) {
            infiniteRotateAnimator.cancel();
            infiniteRotateAnimator = null;
        }
        if (prizeDialog != null) {
            prizeDialog.dismiss();
        }
        binding.rvWinners.setAdapter(null);
        // A null binding makes isActive false for anything that arrives afterwards.
        binding = null;
        super.onDestroy();
    }

    public final boolean isActive() {
        // True only while the views exist, the activity is neither finishing nor destroyed, and
        // the signed-in user is still the one captured in initView.
        return binding != null && !isFinishing() && !isDestroyed() && TextUtils.equals(userId, AppUtils.getUserId());
    }

    public final boolean canAutoScroll() {
        // Auto-scroll also needs the resumed state and at least two winners.
        return isActive() && getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0 && adapter.winners.size() > 1;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved as Gson JSON under "prize" and parsed back in initView.
        if (prize != null) {
            outState.putString("prize", new Gson().toJson(prize));
        }
        super.onSaveInstanceState(outState);
    }
}
