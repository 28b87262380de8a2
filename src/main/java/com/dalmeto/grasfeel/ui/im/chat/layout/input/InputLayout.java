package com.dalmeto.grasfeel.ui.im.chat.layout.input;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalmeto.grasfeel.ui.im.video.CameraActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

import app.chat.BaseChatLayout;
import app.chat.model.MessageConverter;
import app.friend.hd.ActivityKeyListener;
import app.ui2.ItemViewHolder;
import chat.input.ChatInputView;
import chat.input.CommentActionListener;
import chat.input.DeferredPostTask;
import chat.input.InputHost;
import chat.input.MediaPickCallback;
import chat.input.RecordResultCallback;
import chat.input.VoiceTouchListener;
import util.PermissionUtils;

/**
 * The chat input bar: text, hold-to-talk voice, and the more panel (camera, photo, remote
 * interaction). Each message made goes to messageHandler; recording states go to inputHost.
 */
public class InputLayout extends ChatInputView {
    public static int DEFAULT_MODE = 0;
    public InputHost inputHost;
    public CommentActionListener messageHandler;
    /** The chat layout this bar belongs to. */
    public BaseChatLayout chatPresenter;
    /** Set while the finger is in the cancel zone of a recording. */
    public boolean audioCancel;
    /** Where the finger went down on the voice button. */
    public float startRecordY;

    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from the super constructor, so this class's fields have their defaults here.
     */
    @Override
    public void initSubViews() {
        voiceInputSwitch.setOnClickListener(v -> switchVoiceInput());
        voiceInputBtn.setOnTouchListener(new VoiceTouchListener(this, 1));
        messageInput.setOnTouchListener(new VoiceTouchListener(this, 0));
        messageInput.setOnKeyListener(new ActivityKeyListener(3));
        messageInput.addTextChangedListener(new ItemViewHolder(messageInput, 6));
        messageInput.mentionInputListener = new RecordResultCallback(this);
        sendBtn.setOnClickListener(v -> sendText());
        moreBtn.setOnClickListener(v -> {
            boolean show = moreLayout.getVisibility() != View.VISIBLE;
            hideKeyboard();
            moreLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        });
    }

    private void switchVoiceInput() {
        if (voiceInputBtn.getVisibility() == View.VISIBLE) {
            voiceInputBtn.setVisibility(View.GONE);
            messageInput.setVisibility(View.VISIBLE);
            showSoftInput();
        } else {
            hideKeyboard();
            messageInput.setVisibility(View.GONE);
            voiceInputBtn.setVisibility(View.VISIBLE);
        }
    }

    private void sendText() {
        String text = messageInput.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(MessageConverter.createTextMessage(text));
        messageInput.setText("");
        if (inputHost != null) {
            post(new DeferredPostTask(this, 0));
        }
    }

    /**
     * Focuses the text box, opens the keyboard and closes the more panel.
     */
    public void showSoftInput() {
        moreLayout.setVisibility(View.GONE);
        messageInput.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(messageInput, 0);
        }
    }

    /**
     * Closes the keyboard and the more panel.
     */
    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        messageInput.clearFocus();
        moreLayout.setVisibility(View.GONE);
    }

    /**
     * A photo or video went out: the panel closes and the list shows its end.
     */
    public void onMediaSent() {
        moreLayout.setVisibility(View.GONE);
        if (inputHost != null) {
            post(new DeferredPostTask(this, 0));
        }
    }

    /**
     * Opens the camera once camera and microphone may be used; what it takes is sent.
     */
    @Override
    public void onCameraClick() {
        if (PermissionUtils.checkPermission(2, activity,
                new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"})) {
            CameraActivity.pickCallback = new MediaPickCallback(this);
            activity.startActivity(new Intent(activity, CameraActivity.class));
        }
    }

    /**
     * Lets the chat screen pick a picture from the gallery.
     */
    @Override
    public void onPhotoClick() {
        if (activity instanceof FriendChatActivity) {
            ((FriendChatActivity) activity).pickImageLauncher.launch("image/*");
        }
    }
}
