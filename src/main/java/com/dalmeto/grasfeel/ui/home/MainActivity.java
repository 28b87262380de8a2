package com.dalmeto.grasfeel.ui.home;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.h0_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.common.MenuUtils;
import com.dalmeto.grasfeel.databinding.ActivityMainBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import api.ApiClient;
import app.base.BaseActivity;
import app.friend.hd.ActionRunnable;
import app.home.HomeFragment;
import app.home.MenuClickListener;
import app.moment.ShareFragment;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.FloatingWindow;
import app.ui2.GlobalFlags;
import app.util.MineFragment;
import app.util.UploadResponseCallback;
import base.ResultListener;
import friend.MessageFragment;
import model.ApiResponse;
import model.ApiResponse2;
import model.UpdateInfo;
import util.VersionUtils;

/**
 * The main screen: the home, moments, messages and mine tabs, the update check, the IM sign
 * refresh and the unread badges.
 */
public class MainActivity extends BaseActivity implements ResultListener {

    /**
     * The open main screen, or null.
     */
    public static MainActivity instance;
    public ActivityMainBinding binding;
    public ApiClient presenter;
    /**
     * True when no user is logged in.
     */
    public boolean isGuestMode;
    public FloatingWindow floatingWindow;
    public UpdateInfo updateInfo;
    public Dialog updateDialog;
    /**
     * Set once the screen is going away, so a pending update check does nothing.
     */
    public boolean exiting;
    /**
     * The selected tab.
     */
    public MenuUtils menuUtils;
    /**
     * Unread friend applications.
     */
    public int systemUnreadCount;
    /**
     * Unread messages of all conversations.
     */
    public long conversationUnreadCount;
    public h0_2 receiver;
    public final Fragment[] fragments = new Fragment[4];
    public int currentTab = -1;

    @Override
    public final void initView(Bundle savedInstanceState) {
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        presenter = new ApiClient(this, 0);
        floatingWindow = floatingBall;
        isGuestMode = TextUtils.isEmpty(AppUtils.getToken());
        binding.tvBlocked.setVisibility(GlobalFlags.inputEnabled ? View.VISIBLE : View.GONE);
        fragments[0] = new HomeFragment();
        fragments[1] = new ShareFragment();
        fragments[2] = new MessageFragment();
        fragments[3] = new MineFragment();
    }

    @Override
    public final void initData() {
        binding.itemHome.setOnClickListener(new MenuClickListener(this, 2));
        binding.itemShare.setOnClickListener(new MenuClickListener(this, 3));
        binding.itemMessage.setOnClickListener(new MenuClickListener(this, 4));
        binding.itemMine.setOnClickListener(new MenuClickListener(this, 5));
        // A notification opens the messages tab.
        if (getIntent().hasExtra("message")) {
            binding.itemMessage.performClick();
        } else {
            binding.itemHome.performClick();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("userSigUpdate");
        filter.addAction("message_count");
        receiver = new h0_2(this, 9);
        registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);

        binding.getRoot().post(new ActionRunnable(this, 6));
        refreshUnreadCount();
    }

    /**
     * Shows tab 0 (home), 1 (moments), 2 (messages) or 3 (mine); each fragment is added once and
     * then shown or hidden.
     */
    public final void switchTab(int index) {
        if (index == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) fragments[i] = restored;
            if (i != index && fragments[i].isAdded()) transaction.hide(fragments[i]);
        }
        Fragment fragment = fragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.rlContent, fragment, "tab" + index);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    /**
     * Counts the unread messages of the conversations and the unread friend applications, then
     * updates the badge.
     */
    public final void refreshUnreadCount() {
        if (isGuestMode) return;
        V2TIMManager.getConversationManager().getConversationList(0, 100, new UnreadCallback(this));
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new UploadResponseCallback(this, 0));
    }

    /**
     * The messages badge shows conversation messages plus friend applications, "99+" above 99.
     */
    public final void updateUnreadBadge() {
        long count = conversationUnreadCount + systemUnreadCount;
        if (count <= 0) {
            binding.tvMsgCount.setVisibility(View.GONE);
        } else {
            binding.tvMsgCount.setVisibility(View.VISIBLE);
            binding.tvMsgCount.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * The update dialog for a forced update; it cannot be dismissed.
     */
    public final void showForceUpdate() {
        showUpdateDialog();
    }

    public final void showUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing()) return;
        updateDialog = DialogUtils.commonUpdateDialog(this, updateInfo, new MenuClickListener(this, 0), new MenuClickListener(this, 1));
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        if (!(response instanceof ApiResponse)) return;
        ApiResponse data = (ApiResponse) response;
        switch (data.getFunName()) {
            case "getUpdate":
                updateInfo = data.updateInfo;
                if (updateInfo != null) {
                    AppUtils.putObject(updateInfo);
                    if (updateInfo.getVersionCode() > VersionUtils.getVersionCode()) {
                        showUpdateDialog();
                    }
                }
                break;
            case "getUserImSign":
                if (!TextUtils.isEmpty(data.getImSign())) {
                    AppUtils.putString("userSign", data.getImSign());
                    GFApplication.instance.loginIm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void deliverError(String message) {
    }

    @Override
    public void onDestroy() {
        exiting = true;
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Sums the unread counts of the conversation list for the badge.
     */
    public static final class UnreadCallback implements V2TIMValueCallback<V2TIMConversationResult> {
        public final MainActivity activity;

        public UnreadCallback(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(V2TIMConversationResult result) {
            long count = 0;
            if (result != null && result.getConversationList() != null) {
                for (V2TIMConversation conversation : result.getConversationList()) {
                    count += conversation.getUnreadCount();
                }
            }
            activity.conversationUnreadCount = count;
            if (!activity.isFinishing()) {
                activity.updateUnreadBadge();
            }
        }

        @Override
        public void onError(int code, String desc) {
            GFApplication.instance.handleImErrorCode(code);
        }
    }
}
