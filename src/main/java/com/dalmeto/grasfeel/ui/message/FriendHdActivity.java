/*
 * Runs a one-to-one video call screen with a friend whose id, name and avatar arrive as Intent
 * extras. initView stores call state in AppUtils preferences, registers a receiver for
 * call-signalling broadcast actions, resets the shared RevokeHandler conversation and initialises
 * the RTC engine. initData then wires each call button to a listener. On the caller side,
 * startVideoCall stores a random room number under "roomNum", and joinRoom later reads that key to
 * enter the RTC channel. hangUp clears "roomNum" and "busyness"; onDestroy does so only when the
 * activity is finishing.
 */
package com.dalmeto.grasfeel.ui.message;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.h0_2;
import androidx.appcompat.app.h_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityFriendHdBinding;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

import app.adapter.MenuClickListener;
import app.adapter.MultiItemAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiEvent;
import model.ApiResponse2;
import model.Device;

import app.chat.video.RevokeHandler;

import app.chat.ChatConversation;
import app.chat.ChatMessageList;

import androidx.activity.EdgeToEdge;

import app.friend.hd.ActionRunnable;
import app.friend.hd.ActivityKeyListener;
import app.friend.hd.CallControlListener;
import app.friend.hd.CallEventListener;
import messaging.EditorActionListener;
import app.friend.hd.HdPagerAdapter;
import app.friend.hd.HdPresetsFragment;
import app.friend.hd.HdSwipeFragment;

import util.PermissionUtils;

import tasks.DelayedTask;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

/**
 * 视频通话
 */
public class FriendHdActivity extends BaseActivity implements ResultListener {
    public ActivityFriendHdBinding binding;
    public RevokeHandler callManager;
    public String friendUid;
    public String friendName;
    public String friendAvatar;
    public boolean showFriendName = true;
    public boolean flag = true;

    /**
     * Adapter over messages; refreshMessages pushes the list into it with replaceAll.
     */
    public MultiItemAdapter messageAdapter;
    /**
     * Backing list for messageAdapter. It is final, so it is filled in place rather than replaced.
     */
    public final ArrayList messages = new ArrayList();
    public Dialog dialog;
    public int pageIndex = DEFAULT_VALUE;
    public IntentFilter intentFilter;
    public Device deviceDetail;
    /**
     * Receiver registered in initView for the call actions. It is set to null once unregistered,
     * so hangUp and onDestroy never unregister it twice.
     */
    public h0_2 receiver;
    /**
     * fragments and titles grow in pairs in deliverInvite, so index 0 is the presets page and
     * index 1 the swipe page in both lists.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    /**
     * Bound to the looper of the thread that constructs the activity. resetCallViews and hangUp
     * drop its pending messages with what 1, and hangUp also sets it to null.
     */
    public h_2 handler = new h_2(this, Looper.myLooper(), 1);
    public static final int DEFAULT_VALUE = 0;


    @Override
    public void initView(Bundle savedInstanceState) {
        // "isHd" and "busyness" are raised on entry. "busyness" is lowered again by hangUp, and by
        // onDestroy when the activity is finishing.
        AppUtils.putBoolean("isHd", true);
        binding = ActivityFriendHdBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // floatingBall comes from BaseActivity and is hidden only when it is present.
        if (floatingBall != null)
            floatingBall.hide();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);   //防截屏

        Intent intent = getIntent();
        AppUtils.putBoolean("busyness", true);
        friendUid = intent.getStringExtra("friendUID");
        friendName = intent.getStringExtra("friendName");
        friendAvatar = intent.getStringExtra("friendAvatar");
        AppUtils.putString("friendUID", friendUid);  //跟谁通话
        boolean isCall = intent.getBooleanExtra("isCall", false);//是否接通了

        // The DelayedTask runs 1500 ms later on a Timer thread. It is scheduled only when a
        // non-empty "selectProductCode" value is stored for the current user id; otherwise nothing
        // is scheduled.
        if (!TextUtils.isEmpty(AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""))) {
            new Timer().schedule(new DelayedTask(this, 3), 1500);
        }

        // Action strings are matched exactly, including case, so senders must use the same
        // spelling, such as "Connected" with a capital C.
        intentFilter = new IntentFilter();   //添加action
        intentFilter.addAction("cancel");
        intentFilter.addAction("agree");
        intentFilter.addAction("refuse");
        intentFilter.addAction("hangup");
        intentFilter.addAction("voice");
        intentFilter.addAction("video");
        intentFilter.addAction("Connected");
        intentFilter.addAction("command");
        intentFilter.addAction("customCommand");
        intentFilter.addAction("kVideoMsg");
        intentFilter.addAction("close");
        receiver = new h0_2(this, 6);
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);

        EdgeToEdge.enable(this);

        binding.mTextInput.setOnKeyListener(new ActivityKeyListener(0));
        binding.mTextInput.setOnEditorActionListener(new EditorActionListener(this, 1));

        // RevokeHandler.instance is created lazily and shared. The lines after this reset its
        // per-call state: a fresh conversation for friendUid, an empty message list, firstLoad set
        // to true and loading set to false. This makes its state start over for this friend.
        if (RevokeHandler.instance == null) {
            RevokeHandler.instance = new RevokeHandler();
        }
        callManager = RevokeHandler.instance;
        ChatConversation conversation = new ChatConversation();
        conversation.userId = friendUid;
        ChatMessageList messageList = new ChatMessageList();
        messageList.items = new ArrayList();
        callManager.messageList = messageList;
        callManager.firstLoad = true;
        callManager.loading = false;
        callManager.layer = conversation;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses layout item_msg with type 5. The adapter's avatarUrl is set to friendAvatar, so it
        // gets the friend's avatar.
        messageAdapter = new MultiItemAdapter(this, messages, R.layout.item_msg, 5);
        messageAdapter.context = this;
        messageAdapter.avatarUrl = friendAvatar;
        binding.recyclerView.setAdapter(messageAdapter);

        // An empty or missing avatar leaves friendIcon as laid out.
        if (!TextUtils.isEmpty(friendAvatar)) {
            MediaHelper.getInstance().loadCircleImage(this, friendAvatar, binding.friendIcon);
        }
        boolean videoPermission = checkPermissions();        //检测权限
        // 初始化 RTC
        try {
            // A failure during init is printed and swallowed, so setLocalVideoConfig below still
            // runs.
            NERtcEx.getInstance().init(this, getString(R.string.wy_rtc_app_key), new CallEventListener(this), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置视频裁剪模式
        NERtcVideoConfig videoConfig = new NERtcVideoConfig();
        videoConfig.videoCropMode = 1;
        NERtcEx.getInstance().setLocalVideoConfig(videoConfig);
    }

    /**
     * Pushes messages into the adapter, rebinds it to the RecyclerView and scrolls to the last
     * item; with 5 items it scrolls to position 4. The method is static, so callers pass the
     * activity explicitly.
     */
    public static void refreshMessages(FriendHdActivity activity) {
        activity.messageAdapter.replaceAll(activity.messages);
        activity.messageAdapter.notifyDataSetChanged();
        activity.binding.recyclerView.setAdapter(activity.messageAdapter);
        activity.binding.recyclerView.scrollToPosition(activity.messageAdapter.getItemCount() - 1);
    }


    @Override
    public void initData() {
        // Each click view gets a CallControlListener with its own integer code, except ivGd. ivGd
        // gets a MenuClickListener with code 2, which is not given this activity.
        binding.ivBack.setOnClickListener(new CallControlListener(this, 4));
        binding.ivVideo.setOnClickListener(new CallControlListener(this, 7));
        binding.tvNickName.setOnClickListener(new CallControlListener(this, 8));
        binding.tvTime.setOnClickListener(new CallControlListener(this, 9));
        binding.tvCancel.setOnClickListener(new CallControlListener(this, 10));
        binding.tvJj.setOnClickListener(new CallControlListener(this, 11));
        binding.tvJt.setOnClickListener(new CallControlListener(this, 0));
        binding.ivYsq.setOnClickListener(new CallControlListener(this, 1));
        binding.ivGd.setOnClickListener(new MenuClickListener(2));
        binding.ivQh.setOnClickListener(new CallControlListener(this, 2));
        binding.ivMkf.setOnClickListener(new CallControlListener(this, 5));
        binding.ivVoice.setOnClickListener(new CallControlListener(this, 6));
    }

    /**
     * Hides rlCall and the tvJj, tvJt and tvCancel buttons, then shows ivYsq and ivQh.
     * showFriendName picks between two variants. When true, it shows ivMkf, the avatar and the
     * friend's name. When false, it shows ivGd and hides the avatar and title.
     */
    public void updateViews() {
        binding.rlCall.setVisibility(View.GONE);
        binding.tvJj.setVisibility(View.GONE);
        binding.tvJt.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.ivYsq.setVisibility(View.VISIBLE);
        binding.ivQh.setVisibility(View.VISIBLE);
        if (showFriendName) {
            binding.ivGd.setVisibility(View.GONE);
            binding.ivMkf.setVisibility(View.VISIBLE);
            binding.friendIcon.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(friendName);
        } else {
            binding.ivGd.setVisibility(View.VISIBLE);
            binding.ivMkf.setVisibility(View.GONE);
            binding.friendIcon.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Generates an 8-digit room number and stores it under "roomNum". It then sends the invite
     * through GFApplication and shows tvCancel with the waiting-call title.
     */
    public void startVideoCall(String callType) {
        binding.rlCall.setVisibility(View.GONE);
        final char[] digitsArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        StringBuffer stringBuffer = new StringBuffer("");
        Random random = new Random();
        int i = 0;
        // 生成首位不为0的8位房间号
        while (i < 8) {
            int temp = Math.abs(random.nextInt(10));
            if (stringBuffer.length() == 0 && temp == 0 || temp < 0 || temp >= 10) {
                continue;
            }
            stringBuffer.append(digitsArray[temp]);
            i++;
        }
        String roomNum = stringBuffer.toString();
        AppUtils.putString("roomNum", roomNum);
        GFApplication.sendCallInvite(friendUid, roomNum, callType);
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.friendIcon.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(getString(R.string.label_hdz_video_call_tip));
    }

    /**
     * Shows tvJj and tvJt with msg as the title and hides rlCall.
     */
    public static void showTip(FriendHdActivity activity, String msg) {
        activity.binding.rlCall.setVisibility(View.GONE);
        activity.binding.tvJj.setVisibility(View.VISIBLE);
        activity.binding.tvJt.setVisibility(View.VISIBLE);
        activity.binding.friendIcon.setVisibility(View.VISIBLE);
        activity.binding.tvTitle.setVisibility(View.VISIBLE);
        activity.binding.tvTitle.setText(msg);
    }

    /**
     * Enters the RTC channel named by the stored "roomNum", passing no token and the id from store
     * as the user id. It then posts ActionRunnable code 1 to the UI thread. It uses whatever room
     * number was stored last.
     */
    public void joinRoom() {
        String callId = AppUtils.getString("roomNum", "");
        NERtcEx.getInstance().joinChannel(null, callId, store.getId());
        runOnUiThread(new ActionRunnable(this, 1));
    }

    /**
     * Hides every call control and both video views, then shows rlCall again. Pending what-1
     * messages are removed. The null check is needed because hangUp may already have set handler
     * to null.
     */
    public void resetCallViews() {
        binding.friendIcon.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvMore.setVisibility(View.GONE);
        binding.ivYsq.setVisibility(View.GONE);
        binding.ivQh.setVisibility(View.GONE);
        binding.ivGd.setVisibility(View.GONE);
        binding.ivMkf.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvJj.setVisibility(View.GONE);
        binding.tvJt.setVisibility(View.GONE);
        binding.tvMore.setVisibility(View.GONE);
        if (handler != null) {
            handler.removeMessages(1);
        }
        binding.friendRtcVideoView.setVisibility(View.GONE);
        binding.myRtcVideoView.setVisibility(View.GONE);
        binding.rlCall.setVisibility(View.VISIBLE);
    }

    @Override
    public void deliverInvite(ApiResponse2 response) {
        if (response instanceof ApiEvent) {
            ApiEvent apiEvent = (ApiEvent) response;
            if (apiEvent.getData() != null) {
                if (apiEvent.getFunName().equals("getDeviceDetail")) {
                    binding.llInput.setVisibility(View.VISIBLE);
                    binding.ivVideo.setImageResource(R.mipmap.ic_hdz_jian);
                    deviceDetail = apiEvent.getData();
                    HdPresetsFragment presetsFragment = new HdPresetsFragment();
                    presetsFragment.presetSource = deviceDetail;

                    fragments.add(presetsFragment);
                    titles.add(getString(R.string.label_presets));

                    fragments.add(new HdSwipeFragment());
                    titles.add(getString(R.string.label_swipe));

                    // The pager adapter is attached before slTab.setViewPager, so the tab strip
                    // gets a pager that already has its adapter. The offscreen limit is 1, paging
                    // is turned off and page 0, the presets page, is shown first.
                    HdPagerAdapter adapter = new HdPagerAdapter(this, getSupportFragmentManager());
                    binding.mViewPage.setAdapter(adapter);
                    binding.mViewPage.setOffscreenPageLimit(1);
                    binding.mViewPage.setPagingEnabled(false);
                    //viewpager加载adapter
                    binding.slTab.setViewPager(binding.mViewPage);
                    binding.mViewPage.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void deliverError(String msg) {
    }

    // 检查权限
    public boolean checkPermissions() {
        // Returns whatever PermissionUtils.checkAndRequest reports for CAMERA and RECORD_AUDIO
        // with request code 30. initView keeps that result in videoPermission.
        if (PermissionUtils.checkAndRequest(30,
                this,
                new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"})) {
            return true;
        }
        return false;
    }

    /**
     * Ends the call. It leaves the RTC channel, clears "roomNum" and "busyness", drops handler and
     * the receiver, then finishes. Setting receiver to null here makes onDestroy skip a second
     * unregisterReceiver call, which would throw IllegalArgumentException for a receiver that is
     * no longer registered.
     */
    public void hangUp() {
        //结束通话
        if (NERtcEx.getInstance() != null) {
            NERtcEx.getInstance().leaveChannel();
        }
        // 重置房间号
        AppUtils.putString("roomNum", "");
        AppUtils.putBoolean("busyness", false);

        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        finish();
    }

    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) returns false without reaching the superclass.
        // Repeats from a held key, and all other keys, go to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        // isFinishing is false when the activity is destroyed only to be recreated, so "roomNum"
        // and "busyness" survive a configuration change.
        if (isFinishing()) {
            AppUtils.putString("roomNum", "");
            AppUtils.putBoolean("busyness", false);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    //清除保持屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);   //默认允许截屏
    }
}
