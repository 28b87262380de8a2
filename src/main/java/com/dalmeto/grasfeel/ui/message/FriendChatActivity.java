/*
 * Hosts a chat view for the ChatConversation passed in the "chatInfo" extra, and finishes when
 * that extra is absent. initView reads the extras and publishes the running screen in a static
 * field. initData wires the back and more buttons, two result launchers and the chat layout.
 * onResume and onPause switch the chat manager's active flag, and onPause also stops audio
 * playback. onDestroy releases the layout and clears the static field. When the "isKf" preference
 * is set, the window is marked secure and the more button is hidden.
 */
package com.dalmeto.grasfeel.ui.message;

import androidx.activity.EdgeToEdge;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityFriendChatBinding;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse2;

import app.ui2.AppUtils;

import app.friend.hd.ChatMenuClickListener;
import app.friend.hd.ChatMessageListener;
import app.friend.hd.ImagePickCallback;

import presenter.RegisterPresenter;

import app.chat.CommentReplyListener;
import app.chat.ChatConversation;

import videocapture.AudioPlayer;

import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;

public class FriendChatActivity extends BaseActivity implements ResultListener {
    /**
     * Set in initView and cleared in onDestroy; it lets other code reach the open chat screen and
     * is null when none is open.
     */
    public static FriendChatActivity instance;
    public ActivityFriendChatBinding binding;
    public Dialog dialog;
    public ChatConversation chatInfo;
    /**
     * Set once initData has loaded the layout, so onResume does not run initDefault and
     * setChatInfo a second time.
     */
    public boolean hasChatInfo;
    public ActivityResultLauncher pickFileLauncher;
    public ActivityResultLauncher pickImageLauncher;
    public RegisterPresenter helper;

    /**
     * Replies are ignored here; only errors are shown.
     */
    @Override public final void deliverInvite(ApiResponse2 baseRes) {

    }

    @Override
    public final void deliverError(String error) {
        AppUtils.showToast(error);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        if (AppUtils.getBoolean("isKf")) {
            // FLAG_SECURE stops screenshots and showing the window on non-secure displays. It is
            // added before the content is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_friend_chat, null, false, defaultComponent);
        setContentView(binding.getRoot());
        if (floatingBall != null) {
            floatingBall.hide();
        }
        instance = this;
        Bundle extras = getIntent().getExtras();
        // With no extras chatInfo stays null, which the null checks in initData and onResume rely
        // on.
        if (extras == null) {
            finish();
            return;
        }
        // A missing extra leaves chatInfo null; a value of another type would throw
        // ClassCastException on this cast.
        chatInfo = (ChatConversation) extras.getSerializable("chatInfo");
    }

    @Override
    public final void initData() {
        EdgeToEdge.enable(this);
        binding.ivBack.setOnClickListener(new ChatMenuClickListener(this, 0));

        if (AppUtils.getBoolean("isKf")) {
            binding.ivMore.setVisibility(View.GONE);
        } else {
            binding.ivMore.setOnClickListener(new ChatMenuClickListener(this, 1));
        }

        // AndroidX requires registerForActivityResult to run before the activity is STARTED, so
        // both launchers are created during setup. This one starts an activity and passes its
        // result to callback index 0.
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickCallback(this, 0));

        // GetContent lets the user pick content, and the chosen Uri goes to callback index 1.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickCallback(this, 1));

        if (chatInfo != null) {
            hasChatInfo = true;
            // initDefault runs before setChatInfo, so the conversation is applied to an
            // already-prepared layout.
            binding.chatLayout.initDefault();
            binding.chatLayout.setChatInfo(chatInfo);
            binding.tvTitle.setText(chatInfo.name);

            binding.chatLayout.getMessageLayout().setOnItemClickListener(new ChatMessageListener(this));
            initAvatar();
        } else {
            finish();
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (chatInfo != null && !hasChatInfo) {
            binding.chatLayout.initDefault();
            binding.chatLayout.setChatInfo(chatInfo);
        }
        // The manager is marked active only while the screen is in the foreground; onPause clears
        // the flag again.
        binding.chatLayout.getChatManager().active = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any voice message still playing once the screen leaves the foreground.
        AudioPlayer.instance.stopPlay();
        binding.chatLayout.getChatManager().active = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (binding.chatLayout != null) {
            binding.chatLayout.release();
        }
        // Clears the secure flag that initView may have added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        instance = null;
    }

    /**
     * Styles the message list: bubble drawables for each side, plus text colors.
     */
    private void initAvatar() {
        CommentReplyListener chatLayout = binding.chatLayout;
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        // 设置聊天气泡
        messageLayout.setRightBubble(
                GFApplication.instance.getResources().getDrawable(R.drawable.chat_content_right_bg));
        messageLayout.setLeftBubble(
                GFApplication.instance.getResources().getDrawable(R.drawable.chat_content_left_bg));
        // 设置文本颜色
        messageLayout.setRightChatContentFontColor(0xffffffff);
        messageLayout.setLeftChatContentFontColor(0xffe9e9e9);
        chatLayout.getInputLayout();
    }
}
