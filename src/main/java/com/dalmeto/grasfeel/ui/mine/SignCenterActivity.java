/*
 * Runs the daily sign-in screen. Each resume checks the cached config and the session, then fires
 * the sign-home and goods requests through ApiRequestClient. Results come back to deliverInvite,
 * keyed by the function name sent with each request, and failures go to onNamedResult; both paths
 * update a shared set of pending, retry and navigation flags that updateSignButton and the request
 * guards read. A successful exchange chains a goods refresh, a sign-home refresh and an
 * exchange-records lookup, and PointsExchangeActivity opens only once that lookup finishes. A
 * successful sign-in shows an animated reward dialog, held back until the screen is resumed.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.a0_2;
import androidx.core.view.h0_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.bean.PointsResult;
import com.dalmeto.grasfeel.bean.SignHomeBean;
import com.dalmeto.grasfeel.bean.SignResult;
import com.gyf.immersionbar.ImmersionBar;

import app.adapter.GoodsAdapter;
import app.base.BaseActivity;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;
import insets.ViewHandle;
import app.util.SignCenterClickListener;
import listener.SignCenterDismissListener;
import app.util.SignCenterInsetsListener;
import app.util.SignCenterLayoutListener;
import app.friend.hd.ActionRunnable;

import api.NamedResultCallback;

import model.ApiResponse2;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import util.StringUtils;

import api.ApiRequestClient;

import databinding.DayViewHolder;
import databinding.SignCenterBinding;

import log.Logger;

import util.PermissionUtils;

import org.json.JSONObject;

public class SignCenterActivity extends BaseActivity implements NamedResultCallback {
    public static final int ZERO_VALUE = 0;

    /**
     * Built only once initView has found every required view, and set to null in onDestroy;
     * isScreenValid treats null as the screen being gone.
     */
    public SignCenterBinding binding;

    /**
     * Last sign-home payload; it stays null until the first getSignHome result, and while it is
     * null the sign button stays disabled unless a retry is offered.
     */
    public SignHomeBean signHome;

    /**
     * Created with this activity as its result callback; onDestroy clears that callback so late
     * responses are not delivered here.
     */
    public ApiRequestClient api;

    /**
     * Its goods list and redeemedIds set are changed directly by deliverInvite, which then sends
     * the matching notify calls itself.
     */
    public GoodsAdapter goodsAdapter;

    /**
     * Filled in inflation order, so holder i shows entry i of the sign-home week list.
     */
    public final ArrayList<DayViewHolder> dayViews = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted 2200 ms after the reward dialog shows; cleanupRewardDialog removes it, and onDestroy
     * drops it along with every other posted message.
     */
    public final ActionRunnable hideRewardTask = new ActionRunnable(this, 3);

    /**
     * Dismissed before the reward dialog appears and again in onDestroy.
     */
    public AppCompatDialog loadingDialog;

    public Dialog rewardDialog;

    /**
     * The exchange confirmation; only one is shown at a time.
     */
    public Dialog exchangeDialog;

    /**
     * Spins the reward image with no end, so cleanupRewardDialog must cancel it.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Session captured at creation; a later mismatch with AppUtils.getSessionKey closes the screen
     * on resume and makes every API result be ignored.
     */
    public String sessionKey;

    /**
     * Points from the last userSign result; null hides the points line in the reward dialog.
     */
    public Long rewardPoints;

    /**
     * Last value passed to showBalance, which may be null.
     */
    public Long balance;

    /**
     * Stops goods requests from overlapping; both the success path and the failure path clear it.
     */
    public boolean goodsRequestPending;

    /**
     * Set only by a getGoods failure, and reset when a new goods request starts or one succeeds.
     */
    public boolean goodsLoadFailed;

    /**
     * While set, requestSignHome and requestGoods return early and the sign button stays disabled;
     * an exchange result of either kind clears it.
     */
    public boolean exchangePending;

    public boolean signRequestPending;

    /**
     * Cleared by a userSign success or by any failure that reaches the sign branch; deliverError
     * reads it to decide which request failed.
     */
    public boolean userSignPending;

    /**
     * Set only when a failure other than userSign reaches the sign branch; it makes the button
     * read retry and stay enabled even without signHome.
     */
    public boolean signRetry;

    /**
     * Set true on a userSign success, so the button shows the signed state before the refreshed
     * sign-home arrives.
     */
    public boolean todaySigned;

    /**
     * Remembers a reward that arrived while the screen was not resumed; onResume shows it, and
     * showRewardDialog clears it.
     */
    public boolean pendingRewardDialog;

    /**
     * Set after an exchange succeeds and cleared only when openExchangeIfPending actually starts
     * the exchange screen.
     */
    public boolean pendingNavigate;

    /**
     * Holds navigation back until the exchange-records lookup succeeds or fails, so the order time
     * can come from the server record.
     */
    public boolean recordsPending;

    /**
     * Goods id of the last successful exchange, matched against the exchange records; -1 means
     * none.
     */
    public long exchangedGoodsId = -1L;

    /**
     * Id of the exchange in flight; -1 means none, and any value of 0 or below skips marking a
     * goods cell as redeemed.
     */
    public long pendingGoodsId = -1L;

    /**
     * Sent as the order_time extra; it starts as the local OffsetDateTime.now() string and is
     * replaced by the matching record's createdAt if one is found.
     */
    public String exchangeTime;

    /**
     * Finds every required view by id and stops at the first one missing, logging its resource
     * name through Logger.fail. missingId is reassigned before each lookup, so the message always
     * names the view that failed. The calendar icon, sign card and wheel title are only checked
     * for presence. When all views exist, it builds the binding, sets the content view, wires the
     * goods grid and inflates seven day cells. It then registers the insets and layout listeners.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        // Block screenshots and screen recording
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Inflated with no parent, so the root FrameLayout itself becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_sign_center, null, false);
        int missingId = R.id.ivBack;
        ImageView ivBack = (ImageView) StringUtils.findChildViewById(missingId, root);
        if (ivBack != null) {
            missingId = R.id.ivBackground;
            ImageView ivBackground = (ImageView) StringUtils.findChildViewById(missingId, root);
            if (ivBackground != null) {
                missingId = R.id.ivCalendar;
                if ((ImageView) StringUtils.findChildViewById(missingId, root) != null) {
                    missingId = R.id.ivRecords;
                    ImageView ivRecords = (ImageView) StringUtils.findChildViewById(missingId, root);
                    if (ivRecords != null) {
                        missingId = R.id.ivService;
                        ImageView ivService = (ImageView) StringUtils.findChildViewById(missingId, root);
                        if (ivService != null) {
                            missingId = R.id.ivWheelBanner;
                            ImageView ivWheelBanner = (ImageView) StringUtils.findChildViewById(missingId, root);
                            if (ivWheelBanner != null) {
                                missingId = R.id.llDays;
                                LinearLayout llDays = (LinearLayout) StringUtils.findChildViewById(missingId, root);
                                if (llDays != null) {
                                    missingId = R.id.rvGoods;
                                    RecyclerView rvGoods = (RecyclerView) StringUtils.findChildViewById(missingId, root);
                                    if (rvGoods != null) {
                                        missingId = R.id.scrollContent;
                                        NestedScrollView scrollContent = (NestedScrollView) StringUtils.findChildViewById(missingId, root);
                                        if (scrollContent != null) {
                                            missingId = R.id.signCard;
                                            if ((FrameLayout) StringUtils.findChildViewById(missingId, root) != null) {
                                                // The same root FrameLayout goes into the binding
                                                // twice, as its root view and as contentRoot.
                                                FrameLayout contentRoot = (FrameLayout) root;
                                                missingId = R.id.tvPoints;
                                                TextView tvPoints = (TextView) StringUtils.findChildViewById(missingId, root);
                                                if (tvPoints != null) {
                                                    missingId = R.id.tvSign;
                                                    TextView tvSign = (TextView) StringUtils.findChildViewById(missingId, root);
                                                    if (tvSign != null) {
                                                        missingId = R.id.tvState;
                                                        TextView tvState = (TextView) StringUtils.findChildViewById(missingId, root);
                                                        if (tvState != null) {
                                                            missingId = R.id.tvWheelTitle;
                                                            if ((TextView) StringUtils.findChildViewById(missingId, root) != null) {
                                                                missingId = R.id.wheelBanner;
                                                                FrameLayout wheelBanner = (FrameLayout) StringUtils.findChildViewById(missingId, root);
                                                                if (wheelBanner != null) {
                                                                    binding = new SignCenterBinding(contentRoot, ivBack, ivBackground, ivRecords, ivService,
                                                                            ivWheelBanner, llDays, rvGoods, scrollContent, contentRoot,
                                                                            tvPoints, tvSign, tvState, wheelBanner);
                                                                    setContentView(contentRoot);
                                                                    // Session captured here is the one isScreenValid and
                                                                    // onResume compare against.
                                                                    sessionKey = AppUtils.getSessionKey();
                                                                    api = new ApiRequestClient(this);
                                                                    goodsAdapter = new GoodsAdapter(new SignCenterInsetsListener(this));
                                                                    // Two-column grid; item spacing comes from the dp_12
                                                                    // dimension.
                                                                    binding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
                                                                    binding.rvGoods.setAdapter(goodsAdapter);
                                                                    binding.rvGoods.addItemDecoration(new GridSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.dp_12), false));
                                                                    // One cell for each of the seven week slots. If any
                                                                    // cell lacks a child view, the return ends setup, so
                                                                    // the insets and layout listeners below are never
                                                                    // registered.
                                                                    for (int index = 0; index < 7; index++) {
                                                                        LayoutInflater inflater = getLayoutInflater();
                                                                        View dayRoot = inflater.inflate(R.layout.item_sign_day, binding.llDays, false);
                                                                        int dayMissingId = R.id.dayCard;
                                                                        LinearLayout dayCard = (LinearLayout) StringUtils.findChildViewById(dayMissingId, dayRoot);
                                                                        if (dayCard != null) {
                                                                            dayMissingId = R.id.ivReward;
                                                                            ImageView ivReward = (ImageView) StringUtils.findChildViewById(dayMissingId, dayRoot);
                                                                            if (ivReward != null) {
                                                                                dayMissingId = R.id.tvDate;
                                                                                TextView tvDate = (TextView) StringUtils.findChildViewById(dayMissingId, dayRoot);
                                                                                if (tvDate != null) {
                                                                                    dayMissingId = R.id.tvReward;
                                                                                    TextView tvReward = (TextView) StringUtils.findChildViewById(dayMissingId, dayRoot);
                                                                                    if (tvReward != null) {
                                                                                        LinearLayout dayLayout = (LinearLayout) dayRoot;
                                                                                        DayViewHolder view = new DayViewHolder(dayLayout, dayCard, ivReward, tvDate, tvReward);
                                                                                        binding.llDays.addView(dayLayout);
                                                                                        dayViews.add(view);
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // dayMissingId holds the last id looked up, so the
                                                                        // log names the missing child of the day cell.
                                                                        Logger.fail("Missing required view with ID: ".concat(dayRoot.getResources().getResourceName(dayMissingId)));
                                                                        return;
                                                                    }
                                                                    // Content is laid out behind the system bars, so the
                                                                    // listener set next must handle the insets;
                                                                    // requestApplyInsets forces the first dispatch.
                                                                    PermissionUtils.setDecorFitsSystemWindows(getWindow(), false);
                                                                    SignCenterInsetsListener insetsListener = new SignCenterInsetsListener(this);
                                                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(binding.contentRoot, insetsListener);
                                                                    binding.contentRoot.requestApplyInsets();
                                                                    binding.ivBackground.addOnLayoutChangeListener(new SignCenterLayoutListener(this, 0));
                                                                    binding.ivWheelBanner.addOnLayoutChangeListener(new SignCenterLayoutListener(this, 1));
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
            }
        }
        Logger.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Sets light status-bar text. Each clickable view gets its own SignCenterClickListener, told
     * apart by an integer code; code 0 is used later for the reward dialog's root.
     */
    @Override
    public final void initData() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        binding.ivBack.setOnClickListener(new SignCenterClickListener(this, 1));
        binding.tvSign.setOnClickListener(new SignCenterClickListener(this, 2));
        binding.tvState.setOnClickListener(new SignCenterClickListener(this, 3));
        binding.wheelBanner.setOnClickListener(new SignCenterClickListener(this, 4));
        binding.ivRecords.setOnClickListener(new SignCenterClickListener(this, 5));
        binding.ivService.setOnClickListener(new SignCenterClickListener(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConfigBean config = (ConfigBean) AppUtils.getCachedBean(ConfigBean.class);
        // Closes the screen when there is no cached config, when sign-in is disabled in it, or
        // when the session changed after the screen was created.
        if (config == null || !config.isSign() || !TextUtils.equals(sessionKey, AppUtils.getSessionKey())) {
            finish();
            return;
        }
        // Apply the system bar settings through the version-specific insets controller
        Window window = getWindow();
        ViewHandle viewHandle = new ViewHandle(binding.rootView);
        int sdkInt = Build.VERSION.SDK_INT;
        WindowCompat.getInsetsController(window, binding.rootView).setAppearanceLightStatusBars(false);
        Window secondWindow = getWindow();
        ViewHandle secondViewHandle = new ViewHandle(binding.rootView);
        int secondSdkInt = Build.VERSION.SDK_INT;
        WindowCompat.getInsetsController(secondWindow, binding.rootView).setAppearanceLightNavigationBars(true);
        // Once an exchange and its records lookup are both done, navigation takes priority and
        // this resume skips the reward dialog and the refreshes.
        if (pendingNavigate && !recordsPending) {
            openExchangeIfPending();
            return;
        }
        if (pendingRewardDialog) {
            showRewardDialog();
        }
        // Each request checks its own pending flag, so repeated resumes do not stack duplicate
        // calls.
        requestSignHome();
        requestGoods();
    }

    @Override
    public final void onStop() {
        // A reward dialog torn down here does not come back on return, because showRewardDialog
        // already cleared pendingRewardDialog.
        cleanupRewardDialog();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Removes every posted task, including hideRewardTask, before the views go away.
        mainHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        cleanupRewardDialog();
        if (api != null) {
            api.callback = null;
        }
        if (binding != null) {
            binding.rvGoods.setAdapter(null);
        }
        // Setting binding to null makes isScreenValid false, so callbacks already in flight do
        // nothing.
        binding = null;
        super.onDestroy();
    }

    public final void requestSignHome() {
        // Skipped while any sign-in or exchange request is in flight, or once the screen is no
        // longer valid.
        if (signRequestPending || userSignPending || exchangePending || !isScreenValid()) {
            return;
        }
        signRequestPending = true;
        // Clearing retry and refreshing the button before the call makes it show loading and
        // disables it until a result arrives.
        signRetry = false;
        updateSignButton();
        // The result comes back to deliverInvite, or on error to deliverError, as a SignResult
        // tagged getSignHome.
        api.request("getSignHome", "api/v1/points/sign_in/list", null, SignResult.class);
    }

    public final void requestGoods() {
        if (goodsRequestPending || exchangePending || !isScreenValid()) {
            return;
        }
        goodsRequestPending = true;
        goodsLoadFailed = false;
        // Sends an empty JSON body, unlike the sign-home call, which sends null.
        api.request("getGoods", "api/v1/points/goods", new JSONObject(), PointsResult.class);
    }

    public final void updateSignButton() {
        // Signed if either the local flag or the last payload says so.
        boolean signed = todaySigned || (signHome != null && signHome.isTodaySigned());
        int textRes = R.string.sign_action;
        // Text priority: loading, then retry, then signed, then the default action. Example: with
        // nothing pending, no retry and signHome still null, the text is the default action, but
        // the button is disabled because enabling needs either retry or a loaded, unsigned day.
        if (signRequestPending || userSignPending) {
            textRes = R.string.sign_loading;
        } else if (signRetry) {
            textRes = R.string.sign_retry;
        } else if (signed) {
            textRes = R.string.sign_signed;
        }
        binding.tvSign.setText(textRes);
        boolean enabled = !signRequestPending && !userSignPending && !exchangePending && (signRetry || (signHome != null && !signed));
        binding.tvSign.setEnabled(enabled);
        // A disabled button is drawn at 55% opacity.
        binding.tvSign.setAlpha(enabled ? 1.0F : 0.55F);
    }

    public final void openExchangeIfPending() {
        // Leaves pendingNavigate set when any condition fails, so a later onResume or the records
        // callback can try again.
        if (!pendingNavigate || recordsPending || !isScreenValid() || getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
            return;
        }
        // The flag is cleared before starting the activity, so each exchange opens the exchange
        // screen at most once.
        pendingNavigate = false;
        startActivity(new Intent(this, PointsExchangeActivity.class).putExtra("order_time", exchangeTime));
    }

    public final void showRewardDialog() {
        if (!isScreenValid()) {
            return;
        }
        // Clearing the flag first stops onResume from showing the same reward again.
        pendingRewardDialog = false;
        // Removes any earlier reward dialog, its animator and its posted task, so only one dialog
        // exists at a time.
        cleanupRewardDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        a0_2 dialogView = a0_2.f(getLayoutInflater());
        FrameLayout root = (FrameLayout) dialogView.c;
        TextView pointsText = (TextView) dialogView.i;
        pointsText.setVisibility(rewardPoints == null ? View.GONE : View.VISIBLE);
        if (rewardPoints != null) {
            pointsText.setText(getString(R.string.sign_reward_points, rewardPoints));
        }
        ((TextView) dialogView.j).post(new t_2(24, this, dialogView));
        rewardDialog = new Dialog(this);
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardDialog.setContentView(root);
        if (rewardDialog.getWindow() != null) {
            rewardDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        root.setOnClickListener(new SignCenterClickListener(this, 0));
        rewardDialog.setOnDismissListener(new SignCenterDismissListener(this, 1));
        rewardDialog.show();
        rotateAnimator = ObjectAnimator.ofFloat((ImageView) dialogView.d, View.ROTATION, 0F, 360F);
        // One full turn every 6000 ms at a constant rate, restarting from 0 each time.
        rotateAnimator.setDuration(6000L);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
        Window window = rewardDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // -1 is MATCH_PARENT, so the transparent window fills the screen, with an 80% dim
            // behind it.
            window.setLayout(-1, -1);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.8F);
        }
        root.post(new h0_2(2, root));
        // Queued after the dialog is shown; cleanupRewardDialog cancels it if the dialog is torn
        // down first.
        mainHandler.postDelayed(hideRewardTask, 2200L);
    }

    public final void cleanupRewardDialog() {
        // Each part is set to null after release, so calls from onStop, onDestroy and
        // showRewardDialog may follow one another without harm.
        mainHandler.removeCallbacks(hideRewardTask);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (rewardDialog != null) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        if (!isScreenValid()) {
            return;
        }
        // Sorts results first by type, then by the function name given when the request was sent.
        if (response instanceof PointsResult) {
            PointsResult result = (PointsResult) response;
            if ("getGoods".equals(result.getFunName())) {
                goodsRequestPending = false;
                goodsLoadFailed = false;
                // Replaces the adapter's list contents. Redeemed ids are only ever added here, so
                // an item marked redeemed stays marked across refreshes.
                List goods = new ArrayList<>(result.getData().items());
                ArrayList current = goodsAdapter.goods;
                current.clear();
                current.addAll(goods);
                for (Object item : goods) {
                    SignHomeBean.Goods entry = (SignHomeBean.Goods) item;
                    if (entry != null && entry.isRedeemed()) {
                        goodsAdapter.redeemedIds.add(entry.getId());
                    }
                }
                goodsAdapter.notifyDataSetChanged();
                binding.tvState.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                // The empty-goods text is set even when hidden, which overwrites any earlier
                // load-failure text.
                binding.tvState.setText(R.string.sign_empty_goods);
            } else if ("exchange".equals(result.getFunName())) {
                // Must be cleared before the refresh calls below, or their exchangePending guards
                // would reject them.
                exchangePending = false;
                long goodsId = pendingGoodsId;
                exchangedGoodsId = goodsId;
                ArrayList current = goodsAdapter.goods;
                // Mark the exchanged item as redeemed and refresh its cell
                if (goodsId > 0L && goodsAdapter.redeemedIds.add(goodsId)) {
                    for (int index = 0; index < current.size(); index++) {
                        if (((SignHomeBean.Goods) current.get(index)).getId() == goodsId) {
                            goodsAdapter.notifyItemChanged(index);
                            break;
                        }
                    }
                }
                pendingGoodsId = -1L;
                pendingNavigate = true;
                recordsPending = true;
                // Local time, used as the order time if the records lookup fails or finds no
                // match.
                exchangeTime = OffsetDateTime.now().toString();
                showBalance(result.getData().balance);
                updateSignButton();
                requestGoods();
                requestSignHome();
                api.request("getExchangeRecords", "api/v1/points/exchange/list", ApiRequestClient.buildParams("page", 1), PointsResult.class);
            } else if ("getExchangeRecords".equals(result.getFunName())) {
                recordsPending = false;
                for (PointsResult.Item item : result.getData().items()) {
                    // Takes the first record for the exchanged goods that has source 1 and a
                    // non-empty createdAt.
                    if (item.goodsId == exchangedGoodsId && item.source == 1 && !TextUtils.isEmpty(item.createdAt)) {
                        exchangeTime = item.createdAt;
                        break;
                    }
                }
                exchangedGoodsId = -1L;
                openExchangeIfPending();
            }
        } else if (response instanceof SignResult) {
            SignResult result = (SignResult) response;
            if ("getSignHome".equals(result.getFunName())) {
                signRequestPending = false;
                signRetry = false;
                signHome = result.getData();
                // Resets the local flag from the server, so a stale true from userSign is
                // corrected.
                todaySigned = signHome.isTodaySigned();
                showBalance(signHome.getPoints());
                List<SignHomeBean.Day> days = signHome.getWeekList();
                for (int index = 0; index < dayViews.size(); index++) {
                    DayViewHolder view = dayViews.get(index);
                    // A week list shorter than seven leaves the remaining cells with null, which
                    // show as unchecked and unknown.
                    SignHomeBean.Day day = index < days.size() ? days.get(index) : null;
                    boolean checked = day != null && day.isSigned();
                    view.dayCard.setBackgroundResource(checked ? R.drawable.bg_sign_day_checked : R.drawable.bg_sign_day);
                    view.ivReward.setImageResource(checked ? R.drawable.ic_points_checked : R.drawable.sign_coin);
                    view.tvReward.setTextColor(getColor(checked ? R.color.sign_accent : R.color.sign_muted));
                    view.tvDate.setTextColor(getColor(checked ? R.color.sign_ink : R.color.sign_muted));
                    String date = day == null ? null : day.getDate();
                    if (TextUtils.isEmpty(date)) {
                        date = getString(R.string.sign_unknown);
                    } else {
                        try {
                            LocalDate parsedDate = LocalDate.parse(date);
                            // An ISO date with month 3 and day 5 becomes "3.5"; a string that
                            // fails to parse is shown as it is.
                            date = parsedDate.getMonthValue() + "." + parsedDate.getDayOfMonth();
                        } catch (DateTimeParseException ignored) {
                        }
                    }
                    view.tvDate.setText(date);
                    String points = getString(R.string.sign_unknown);
                    if (day != null && day.getPoints() != null) {
                        points = getString(R.string.sign_reward_points, day.getPoints());
                    }
                    view.tvReward.setText(points);
                }
                updateSignButton();
            } else if ("userSign".equals(result.getFunName())) {
                userSignPending = false;
                todaySigned = true;
                rewardPoints = result.getData().getPoints();
                showBalance(result.getData().getBalance());
                // Shows the reward at once if resumed; otherwise the flag makes onResume show it
                // later.
                pendingRewardDialog = true;
                if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    showRewardDialog();
                }
                updateSignButton();
                // Refetches the week so the newly signed day shows as checked.
                requestSignHome();
            }
        }
    }

    @Override
    public final void deliverError(final String message) {
        // The error carries no function name, so it is charged to userSign if one is pending,
        // otherwise to getSignHome; that includes errors from goods, exchange or records calls.
        onNamedResult(userSignPending ? "userSign" : "getSignHome", message);
    }

    @Override
    public final void onNamedResult(String name, String message) {
        if (!isScreenValid()) {
            return;
        }
        // Failures are routed by the same function names used for successful results.
        boolean signIn = "userSign".equals(name);
        if ("getGoods".equals(name)) {
            goodsRequestPending = false;
            goodsLoadFailed = true;
            binding.tvState.setVisibility(View.VISIBLE);
            binding.tvState.setText(R.string.sign_load_failed);
        } else if ("exchange".equals(name)) {
            exchangePending = false;
            pendingGoodsId = -1L;
            requestSignHome();
            requestGoods();
        } else if ("getExchangeRecords".equals(name)) {
            // A records failure keeps the local exchange time and goes ahead with navigation,
            // without a toast or a button update.
            recordsPending = false;
            exchangedGoodsId = -1L;
            openExchangeIfPending();
            return;
        } else {
            signRequestPending = false;
            userSignPending = false;
            // Any failure that is not for goods, exchange or records lands here. A userSign
            // failure does not offer retry; instead sign-home is requested again below, which
            // disables the button until it returns.
            signRetry = !signIn;
        }
        updateSignButton();
        // Shows the server message if there is one, otherwise a generic sign or load failure
        // string.
        AppUtils.showToast(TextUtils.isEmpty(message) ? getString(signIn ? R.string.sign_failed : R.string.sign_load_failed) : message);
        if (signIn) {
            requestSignHome();
        }
    }

    public final boolean isScreenValid() {
        // Every callback and request checks this, so nothing runs after destroy, while finishing,
        // or after a session change.
        return binding != null && !isFinishing() && !isDestroyed() && TextUtils.equals(sessionKey, AppUtils.getSessionKey());
    }

    public final void showBalance(Long value) {
        balance = value;
        // A null value shows the unknown placeholder instead of a number.
        binding.tvPoints.setText(value == null ? getString(R.string.sign_unknown) : String.valueOf(value));
    }

}
