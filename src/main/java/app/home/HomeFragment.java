/*
 * Drives the home screen: it wires the buttons to HomeClickListener actions, keeps the chosen
 * device and the sign-in button in step with stored values, and reacts to server replies. onResume
 * first redraws from local storage (the stored ConfigBean, the saved Device and the per-user
 * selectProductCode key), then asks presenter for the config and the device list. Replies arrive
 * in deliverInvite, where a device list reply chains three more requests for banners, service and
 * merchants. The fields products, selectedProduct, banners and isSignShow are shared between these
 * steps. Most view updates check binding first, since onDestroyView clears it after releasing the
 * receiver, the dialog and the client listeners.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.h0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.databinding.FragmentHomeBinding;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;
import com.dalmeto.grasfeel.ui.home.ShakeModeActivity;
import com.dalmeto.grasfeel.ui.home.SwipeModeActivity;
import com.dalmeto.grasfeel.ui.home.VideoModeActivity;
import com.dalmeto.grasfeel.ui.home.VoiceControlModeActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;
import app.base.ResultListener;
import app.chat.media.ActionRunnable;
import app.chat.media.ClickHandler;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.DismissClickListener;
import app.ui2.FloatingWindow;
import app.ui2.MediaHelper;
import api.ApiClient;
import api.ApiClient2;
import api.ContentCallback;
import api.DeviceListCallback;
import api.DeviceModifyCallback;
import api.JsBridgeHandler;
import model.ApiEvent;
import model.ApiResponse;
import model.ApiResponse2;
import model.Device;
import app.model.ItemBean;
import api.ApiRequestClient;
import util.PermissionUtils;
import androidx.activity.result.ActivityResultLauncher;
import log.Logger;

/**
 * As a ResultListener it gets errors in deliverError and replies in deliverInvite; both return
 * early once binding is cleared or the fragment is no longer added.
 */
public class HomeFragment extends BaseFragment implements ResultListener {
    public FragmentHomeBinding binding;

    /**
     * Device list from the last getDeviceList reply; it is replaced, never appended to, and left
     * empty when the reply has no devices.
     */
    public ArrayList<Device> products = new ArrayList<>();
    /**
     * Device the screen treats as chosen; it decides what updateDeviceButton shows and is null
     * only when nothing is stored and the list is empty.
     */
    public Device selectedProduct = null;
    /**
     * presenter carries config, device list, banner, service and merchant requests, while
     * popupPresenter is used only by uploadPopupBehavior; both are created in initView.
     */
    public ApiClient presenter;
    public ApiClient popupPresenter;
    public ItemBean itemBean;
    public Runnable pendingTask;
    public ActivityResultLauncher permissionLauncher;

    /**
     * Key read by openModeActivity; only the five values it switches on start an activity, and any
     * other value does nothing.
     */
    public String mode = "presets";

    public ArrayList banners = new ArrayList<>();

    /**
     * Lets the gift popup be built at most once per fragment instance, even though a getConfig
     * reply comes after every resume.
     */
    public boolean isShowGift = true;
    /**
     * Last gift dialog built, kept so onDestroyView can dismiss it.
     */
    public Dialog popupDialog;
    /**
     * Set by updateSignButton from ConfigBean.isSign and read by isVisibleToUser, so the delayed
     * runnable is only posted while the sign button is showing.
     */
    public boolean isSignShow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        //绑定蓝牙连接、断开连接广播
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("bleStatus");
        // The same receiver instance is kept in statusReceiver because onDestroyView must
        // unregister exactly this object.
        statusReceiver = new h0_2(this, 8);
        requireActivity().registerReceiver(statusReceiver, intentFilter2, Context.RECEIVER_NOT_EXPORTED);
        presenter = new ApiClient(this, 0);
        popupPresenter = new ApiClient(this, 1);

        // Runs before the listeners are attached so the sign button and the two entry layouts
        // start in the state the stored ConfigBean gives.
        updateSignState();
        binding.thirdImage.setOnClickListener(new HomeClickListener(this, 6));
        binding.secondImage.setOnClickListener(new HomeClickListener(this, 12));

        binding.tipText.setOnClickListener(new HomeClickListener(this, 13));

        binding.firstImage.setOnClickListener(new HomeClickListener(this, 14));
        binding.longDistanceLayout.setVisibility(View.VISIBLE);
        // One listener instance serves both the description text and the long-distance layout, so
        // both fire action 0.
        HomeClickListener remoteControlClick = new HomeClickListener(this, 0);
        binding.descText.setOnClickListener(remoteControlClick);
        binding.longDistanceLayout.setOnClickListener(remoteControlClick);
        binding.presetsLayout.setOnClickListener(new HomeClickListener(this, 1));
        binding.videoLayout.setOnClickListener(new HomeClickListener(this, 2));
        binding.voiceControlLayout.setOnClickListener(new HomeClickListener(this, 3));
        binding.deviceInfoLayout.setOnClickListener(new HomeClickListener(this, 4));
        binding.swipeLayout.setOnClickListener(new HomeClickListener(this, 5));
        binding.aiLoverLayout.setOnClickListener(new HomeClickListener(this, 8));
        HomeClickListener click = new HomeClickListener(this, 9);
        binding.gameEntryLayout.setOnClickListener(click);

        binding.statusLayout.setOnClickListener(new HomeClickListener(this, 10));

        binding.openText.setOnClickListener(new HomeClickListener(this, 11));

        permissionLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCallback(this, 5));
    }

    public boolean isBottomShow;
    /**
     * Main-looper handler used only for the delayed hideRunnable post; cancelHideAnimation removes
     * that post from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable hideRunnable = new ActionRunnable(this, 13);

    @Override
    public void initData() {
    }

    /**
     * Re-reads the stored ConfigBean; isAiiav true hides the AI lover and game entries, and a
     * missing config counts as false, so both show. The early return on a null binding also keeps
     * updateSignButton from touching a cleared binding.
     */
    public void updateSignState() {
        if (binding == null) {
            return;
        }
        ConfigBean configBean = AppUtils.getBean(ConfigBean.class);
        boolean isNodeShow = configBean != null && configBean.isAiiav();

        updateSignButton(configBean);

        binding.aiLoverLayout.setVisibility(isNodeShow ? View.GONE : View.VISIBLE);
        binding.gameEntryLayout.setVisibility(isNodeShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void deliverError(String msg) {
        // Errors that arrive after the view is gone or the fragment is detached are dropped, so no
        // toast appears for a screen the user has left.
        if (binding == null || !isAdded()) {
            return;
        }
        AppUtils.showToast(msg);
    }

    @Override
    public void deliverInvite(ApiResponse2 response) {
        if (binding == null || !isAdded()) {
            return;
        }
        // Replies are split by type: ApiEvent carries device, merchant, service and banner results
        // plus a fallback for every other function name, and ApiResponse carries the config.
        if (response instanceof ApiEvent value) {
            switch (value.getFunName()) {
                case "getDeviceList":
                    // Starting from a fresh empty list means a reply without devices clears the
                    // old list instead of keeping it.
                    products = new ArrayList<>();
                    if (value.devices != null && !value.devices.isEmpty()) {
                        products = value.devices;
                    }
                    selectedProduct = null;
                    // Restores this user's stored choice: a stored "A2" with products [A1, A2]
                    // selects A2 and saves it, while a code that matches nothing leaves
                    // selectedProduct null for the fallback below.
                    String selectProductCode = AppUtils.getString("selectProductCode" + AppUtils.getUserId(), "");
                    if (!TextUtils.isEmpty(selectProductCode)) {
                        for (int i = 0; i < products.size(); i++) {
                            Device productBean = products.get(i);
                            if (productBean != null && productBean.getProductCode() != null) {
                                if (productBean.getProductCode().equals(selectProductCode)) {
                                    selectedProduct = productBean;
                                    AppUtils.saveBean(selectedProduct);
                                    break;
                                }
                            }
                        }
                    }
                    // Falls back to the first device and stores its code, so a stored "X9" with
                    // [A1, A2] becomes A1, and the requests below then send A1's code. With no
                    // devices at all, the saved device is cleared.
                    if (selectedProduct == null && !products.isEmpty()) {
                        selectedProduct = products.get(0);
                        AppUtils.putString("selectProductCode" + AppUtils.getUserId(), selectedProduct.getProductCode());
                        AppUtils.saveBean(selectedProduct);
                    }
                    if (selectedProduct == null) AppUtils.clearSelectedDevice();
                    updateDeviceButton();

                    // The banner and service requests send product_code only when a code is
                    // stored, and they read it after the fallback above may have rewritten it. A
                    // JSONException returns at once, which also skips every later request in this
                    // chain.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        if (!TextUtils.isEmpty(AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""))) {
                            jsonObject.put("product_code", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
                        }
                        ApiClient2.post("getBanners", "api/v1/banners", jsonObject, new ContentCallback(presenter, 1), true);
                    } catch (JSONException e) {
                        Logger.logError(e);
                        return;
                    }

                    try {
                        JSONObject jsonObject = new JSONObject();
                        if (!TextUtils.isEmpty(AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""))) {
                            jsonObject.put("product_code", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
                        }
                        ApiClient2.post("getService", "api/v1/common/service", jsonObject, new DeviceModifyCallback(presenter, 1), true);
                    } catch (JSONException e) {
                        Logger.logError(e);
                        return;
                    }
                    // Merchants are fetched with no body, regardless of the selected device.
                    ApiClient2.get("getMerchants", "api/v1/user/merchants", null, new DeviceListCallback(presenter, 1), true);
                    break;
                case "getMerchants":
                    // A null merchant list is stored as an empty list, so this path never leaves
                    // GFApplication.instance.activities null.
                    if (value.merchants != null) {
                        GFApplication.instance.activities = value.merchants;
                    } else {
                        GFApplication.instance.activities = new ArrayList<>();
                    }
                    break;
                case "getService":
                    // Only a service whose id parses to a positive number is kept, so "12" passes
                    // and "0" is ignored; the selected device's image is copied onto it before
                    // saving.
                    if (value.service != null && !TextUtils.isEmpty(value.service.getId()) && Integer.parseInt(value.service.getId()) > 0) {
                        if (selectedProduct != null) {
                            value.service.setDeviceImage(selectedProduct.getImageUrl());
                        }
                        AppUtils.saveBean(value.service);
                        // The floating window is shown only for a MainActivity that exists, is not
                        // in guest mode and is neither finishing nor destroyed.
                        if (MainActivity.instance != null && !MainActivity.instance.isGuestMode && !MainActivity.instance.isFinishing() && !MainActivity.instance.isDestroyed()) {
                            FloatingWindow window = MainActivity.instance.floatingWindow;
                            if (window != null) {
                                window.show();
                            }
                        }
                    }
                    break;
                case "getBanners":
                    if (value.banners != null) {
                        banners = value.banners;
                    } else {
                        banners = new ArrayList<>();
                    }

                    ConfigBean configBean = AppUtils.getBean(ConfigBean.class);
                    // The banner stays hidden when no config is stored, when isAiiav is set, or
                    // when there are no banners; this return leaves deliverInvite entirely instead
                    // of just breaking out of the switch.
                    if (configBean == null || configBean.isAiiav() || banners == null || banners.isEmpty()) {
                        binding.banner.setVisibility(View.GONE);
                        return;
                    }

                    binding.banner.setVisibility(View.VISIBLE);
                    binding.banner
                            .setAdapter(new HomeBannerAdapter(HomeFragment.this, banners))
                            .setOnBannerListener(new HomeCallback(this, 0));
                    binding.banner.addBannerLifecycleObserver(this);
                    binding.banner.isAutoLoop(true);
                    break;
                default:
                    // Any other function name shows its message when it has one, then fetches the
                    // device list again.
                    if (!TextUtils.isEmpty(value.getMessage())) {
                        AppUtils.showToast(value.getMessage());
                    }
                    //获取设备列表
                    presenter.fetchDeviceList();
                    break;
            }
        } else if (response instanceof ApiResponse value) {
            switch (value.getFunName()) {
                case "getConfig":
                    if (value.config != null) {
                        // Saving first means the re-read of ConfigBean further down sees this same
                        // config.
                        AppUtils.saveBean(value.config);
                        updateSignButton(value.config);
                        //判断 礼包显示才有触发
                        if (value.config.getGiftPop() != null && !value.config.isAiiav() && value.config.getGiftPop().isShow() && isShowGift) {
                            isShowGift = false;
                            ConfigBean configBean = AppUtils.getBean(ConfigBean.class);
                            if (getActivity() != null && configBean != null && !configBean.isAiiav()) {
                                // Passes id 0, so uploadPopupBehavior leaves out banner_id for the
                                // show event.
                                uploadPopupBehavior(0, "popup_show");
                                FragmentActivity activity = getActivity();
                                View.OnClickListener listener = new ClickHandler(15, this, configBean);
                                Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                                dialog.setContentView(R.layout.dialog_free_gift);
                                Window window = dialog.getWindow();
                                window.getDecorView().setPadding(0, 0, 0, 0);
                                // The window is made full width and wrap height, centred, with the
                                // decor padding removed.
                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                window.setGravity(Gravity.CENTER);
                                window.setAttributes(layoutParams);
                                RelativeLayout rlText = dialog.findViewById(R.id.rlText);
                                TextView tvMsg = dialog.findViewById(R.id.tvMsg);
                                TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
                                ImageView ivClose = dialog.findViewById(R.id.ivClose);
                                ImageView ivGift = dialog.findViewById(R.id.ivGift);
                                //关闭
                                ivClose.setOnClickListener(new DismissClickListener(dialog, 0));
                                ConfigBean scanConfig = AppUtils.getBean(ConfigBean.class);
                                // The text layout is used when the pop image or the pop URL is
                                // missing; otherwise the text block is hidden and only the image
                                // shows. In both layouts the same ClickHandler 15 listener is
                                // attached, to the confirm button or to the image.
                                if (scanConfig == null || scanConfig.getGiftPop() == null || TextUtils.isEmpty(scanConfig.getGiftPop().getPopImage()) || TextUtils.isEmpty(scanConfig.getGiftPop().getPopUrl())) {
                                    if (scanConfig != null && scanConfig.getGiftPop() != null && scanConfig.getGiftPop().getContent() != null) {
                                        // The content is shown after a fixed run of leading
                                        // spaces.
                                        tvMsg.setText("        " + scanConfig.getGiftPop().getContent());
                                    }
                                    if (scanConfig != null && scanConfig.getGiftPop() != null && !TextUtils.isEmpty(scanConfig.getGiftPop().getButtonText())) {
                                        tvConfirm.setText(scanConfig.getGiftPop().getButtonText());
                                    }
                                    tvConfirm.setOnClickListener(listener);
                                } else {
                                    rlText.setVisibility(View.GONE);
                                    ivGift.setVisibility(View.VISIBLE);
                                    MediaHelper.getInstance();
                                    String imageUrl = scanConfig.getGiftPop().getPopImage();
                                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                        // Glide gets the application context, and the load starts
                                        // only while the activity is neither finishing nor
                                        // destroyed.
                                        Glide.with(activity.getApplicationContext())
                                                .load(imageUrl)
                                                .apply(MediaHelper.defaultOptions())
                                                .fitCenter()
                                                .priority(Priority.HIGH)
                                                .into(ivGift);
                                    }
                                    ivGift.setOnClickListener(listener);
                                }
                                dialog.setCancelable(true); // 可以按返回键取消
                                // The dialog is shown only if the activity is not finishing, but
                                // popupDialog is stored either way so onDestroyView can dismiss
                                // it.
                                if (!activity.isFinishing()) {
                                    dialog.show();
                                }
                                popupDialog = dialog;
                            }
                        }
                        // Entry visibility follows the fresh config directly, using the same rule
                        // as updateSignState.
                        boolean isNodeShow = value.config.isAiiav();
                        binding.aiLoverLayout.setVisibility(isNodeShow ? View.GONE : View.VISIBLE);
                        binding.gameEntryLayout.setVisibility(isNodeShow ? View.GONE : View.VISIBLE);
                    }
                    break;
            }
        }
    }

    public h0_2 statusReceiver;

    /**
     * Registered in a field initializer, so the launcher exists from construction on; its result
     * goes to HomeCallback code 1.
     */
    public final ActivityResultLauncher bluetoothLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCallback(this, 1));

    /**
     * 加载选中的产品
     */

    public void loadSelectedProduct() {
        // Uses the saved Device only when its code equals this user's stored code: a stored "A2"
        // with a saved A2 selects it, while a saved A1 or an empty stored code gives null. This
        // makes no network call; a later device list reply may replace the choice.
        String selectProductCode = AppUtils.getString("selectProductCode" + AppUtils.getUserId(), "");
        Device deviceInfo = AppUtils.getBean(Device.class);

        if (deviceInfo != null && !TextUtils.isEmpty(selectProductCode) && selectProductCode.equals(deviceInfo.getProductCode())) {
            selectedProduct = deviceInfo;
        } else {
            selectedProduct = null;
        }
        //选中产品，判断按钮状态
        updateDeviceButton();
    }

    /**
     * Builds the event for page home_reward_popup: banner_id is added only for a positive id, and
     * device is the stored code or an empty string. A JSONException is logged and nothing is sent.
     */
    public void uploadPopupBehavior(int id, String eventType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", eventType);
            jsonObject.put("page", "home_reward_popup");
            if (id > 0) {
                jsonObject.put("banner_id", id);
            }
            jsonObject.put("device", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
        } catch (JSONException e) {
            Logger.logError(e);
            return;
        }
        ApiClient2.post("behaviorUpload", "api/v1/app/popup_behavior", jsonObject, new JsBridgeHandler(popupPresenter, 12), true);
    }


    /**
     * True only with a binding, the sign button showing, and the fragment resumed and not hidden;
     * updateSignButton posts its delayed runnable only when this holds.
     */
    public boolean isVisibleToUser() {
        if (binding == null) {
            return false;
        }
        return isSignShow && isResumed() && !isHidden();
    }

    /**
     * The pending post is removed even without a binding. Clearing the animator listener before
     * cancel keeps the cancel from reaching that listener, and the view is then reset to its start
     * state.
     */
    public void cancelHideAnimation() {
        handler.removeCallbacks(hideRunnable);
        if (binding == null) {
            return;
        }

        binding.fourthImage.animate().setListener(null).cancel();
        resetHideAnimation();
    }

    public void resetHideAnimation() {
        if (binding == null) {
            return;
        }

        // Start state of fourthImage: invisible, with no offset, full opacity and a scale of 1.
        binding.fourthImage.setVisibility(View.INVISIBLE);
        binding.fourthImage.setTranslationX(0f);
        binding.fourthImage.setAlpha(1f);
        binding.fourthImage.setScaleX(1f);
        binding.fourthImage.setScaleY(1f);
    }


    @Override
    public void onDestroyView() {
        // 先取消动画相关任务
        cancelHideAnimation();
        pendingTask = null;
        // 释放 presenter 引用
        if (presenter != null) {
            // The listener field is cleared on both clients; the deliver methods also return early
            // once binding is null.
            presenter.listener = null;
        }
        if (popupPresenter != null) {
            popupPresenter.listener = null;
        }
        // 关闭弹窗
        if (popupDialog != null) {
            popupDialog.dismiss();
            popupDialog = null;
        }
        // 解绑广播
        if (statusReceiver != null && getActivity() != null) {
            // Pairs with the registration in initView; the field is nulled so a second pass skips
            // the unregister.
            getActivity().unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
        super.onDestroyView();
        // Once binding is null, the guarded update and deliver methods return early.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A pending hide is cancelled on both hiding and showing; only showing reloads the device
        // choice and the sign state.
        cancelHideAnimation();
        if (!hidden) {
            loadSelectedProduct();
            updateSignState(); // 刷新签到状态
        }
    }

    @Override
    public void onPause() {
        cancelHideAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Redraws from stored values first, so the screen is right before any reply arrives, then
        // requests the config and the device list, whose replies update it again in deliverInvite.
        super.onResume();
        updateSignState(); // 刷新签到状态
        loadSelectedProduct();
        presenter.fetchConfig();
        presenter.fetchDeviceList();
    }

    /**
     * Does nothing without a selected device. The device is saved before the throttle check, so
     * even a throttled click stores it; a click dropped by checkThrottle never reaches the
     * permission check.
     */
    public void onDeviceClick() {
        if (selectedProduct != null) {
            AppUtils.saveBean(selectedProduct);
            if (AppUtils2.checkThrottle(1000, "home_click_item")) {
                return;
            }
            checkBlePermission(new HomeDelayedAction(this, 2));
        }
    }

    /**
     * 检查蓝牙权限，通过后执行 task
     */
    public void checkBlePermission(Runnable task) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // The result of requireActivity is not used.
        requireActivity();

        // 检查蓝牙权限
        String[] permissions;
        // The permission set depends on the API level: from 37 it adds ACCESS_LOCAL_NETWORK to the
        // three Bluetooth runtime permissions, from 31 it uses those three, and below 31 it uses
        // the legacy BLUETOOTH and BLUETOOTH_ADMIN pair.
        if (Build.VERSION.SDK_INT >= 37) {
            permissions = new String[]{
                    "android.permission.BLUETOOTH_ADVERTISE",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.ACCESS_LOCAL_NETWORK"
            };
        } else if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{
                    "android.permission.BLUETOOTH_ADVERTISE",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT"};
        } else {
            permissions = new String[]{
                    "android.permission.BLUETOOTH",
                    "android.permission.BLUETOOTH_ADMIN"
            };
        }
        // The task goes to checkPermissions wrapped in ApiRequestClient code 3; a false result
        // shows the permission error toast.
        if (!PermissionUtils.checkPermissions(permissions, new ApiRequestClient(this, 3, task, false))) {
            AppUtils.showToast(getString(R.string.ble_permission_error));
        }
    }

    public void openModeActivity() {
        // Maps mode to a screen; the field starts as "presets".
        switch (mode) {
            case "presets":
                AppUtils.startActivity(getActivity(), PresetsModeActivity.class);
                break;
            case "video":
                AppUtils.startActivity(getActivity(), VideoModeActivity.class);
                break;
            case "voice":
                AppUtils.startActivity(getActivity(), VoiceControlModeActivity.class);
                break;
            case "shake":
                AppUtils.startActivity(getActivity(), ShakeModeActivity.class);
                break;
            case "swipe":
                AppUtils.startActivity(getActivity(), SwipeModeActivity.class);
                break;
        }
    }

    public void updateDeviceButton() {
        if (binding == null) {
            return;
        }
        // With no device the tip shows the my-device label with no drawable and the device image
        // is hidden; with a device it shows the connected label with the round end drawable and
        // loads the device image.
        if (selectedProduct == null) {
            binding.tipText.setVisibility(View.VISIBLE);
            binding.tipText.setText(getString(R.string.label_my_device));
            binding.tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.secondImage.setVisibility(View.GONE);
        } else {
            binding.secondImage.setVisibility(View.VISIBLE);
            binding.tipText.setVisibility(View.VISIBLE);
            binding.tipText.setText(getString(R.string.label_device_has_connected));
            binding.tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.round360_lv, 0);
            MediaHelper.getInstance().loadPlaceholderImage(getActivity(), selectedProduct.getImageUrl(),
                    binding.secondImage);
        }
    }

    /**
     * Reads binding without a null check, so callers must have checked it; both callers here do.
     * Any pending post is cancelled first, so a config refresh never leaves two posts queued.
     */
    public void updateSignButton(ConfigBean configBean) {
        cancelHideAnimation();

        isSignShow = configBean != null && configBean.isSign();

        binding.thirdImage.setVisibility(isSignShow ? View.VISIBLE : View.GONE);

        isBottomShow = false;
        binding.thirdImage.setImageResource(R.mipmap.ic_sign_tb);

        // isVisibleToUser reads the isSignShow just set, so nothing is posted while the sign
        // button is hidden; the 2500 ms post is removed by any later cancelHideAnimation.
        if (isVisibleToUser()) {
            handler.postDelayed(hideRunnable, 2500);
        }
    }

}
