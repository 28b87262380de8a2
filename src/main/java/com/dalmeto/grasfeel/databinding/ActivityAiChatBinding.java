/*
 * Abstract holder for the AI chat layout's views. Its constructor takes 17 views and puts them
 * into 26 final fields, so some views are reached through several fields, some typed only as View.
 * Since these are the same objects, any change made through one field, such as visibility or text,
 * shows through all of its aliases. inflate creates the binding from activity_ai_chat.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cunoraz.gifview.library.GifView;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds the views of the AI chat screen. Several fields name the same view: etInput and
 * inputEdit the text box, tvVoice and voiceLayout the hold-to-talk button, btnSend, sendButton
 * and tvInputHint the send button, voiceToggle, tvQuickTypeAi and idleLayout the voice/keyboard
 * toggle, ivVoiceAnim and recordingLayout the recording animation, voiceAnim and inputPanel the
 * voice bubble, tvContent and llReply the reply text, llLoading the progress bar.
 */
public abstract class ActivityAiChatBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TIMMentionEditText etInput;
    public final TIMMentionEditText inputEdit;
    public final Button tvVoice;
    public final View voiceLayout;
    public final GifView voiceAnim;
    public final View inputPanel;
    public final ImageView ivBackAi;
    public final ImageView tvStopVoice;
    public final ImageView ivAiIcon;
    public final ImageView voiceToggle;
    public final View tvQuickTypeAi;
    public final View idleLayout;
    public final ImageView ivVoiceAnim;
    public final View recordingLayout;
    public final RelativeLayout rootLayout;
    public final LinearLayout llSpeaking;
    public final VideoView stopV;
    public final ProgressBar llLoading;
    public final RelativeLayout rlRightMsg;
    public final ImageView btnSend;
    public final ImageView sendButton;
    public final View tvInputHint;
    public final TextView tvContent;
    public final View llReply;
    public final TextView tvVoiceHint;
    public final TextView sentText;

    public ActivityAiChatBinding(DataBindingComponent _bindingComponent, View _root
        , TIMMentionEditText chatMessageInput, Button chatVoiceInput, GifView gifVoice
        , ImageView ivBack, ImageView ivVoiceBf, ImageView ivVoiceBfDh, ImageView ivVoiceInput
        , ImageView ivVoiceLzDh, RelativeLayout rootLayout, LinearLayout llVoiceBf
        , VideoView playerVideo, ProgressBar progressBar, RelativeLayout rlRightMsg
        , ImageView sendBtn, TextView tvAiTextMsg, TextView tvReleaseSend, TextView tvTextMsg) {
        // No observable local fields are bound.
        super((Object) _bindingComponent, _root, 0);
        this.etInput = chatMessageInput;
        this.inputEdit = chatMessageInput;
        this.tvVoice = chatVoiceInput;
        this.voiceLayout = chatVoiceInput;
        this.voiceAnim = gifVoice;
        this.inputPanel = gifVoice;
        // The field names do not follow the parameter names. ivBack goes to ivBackAi, ivVoiceBf to
        // tvStopVoice, ivVoiceBfDh to ivAiIcon, llVoiceBf to llSpeaking, playerVideo to stopV,
        // tvReleaseSend to tvVoiceHint and tvTextMsg to sentText. When changing the layout, go by
        // this mapping.
        this.ivBackAi = ivBack;
        this.tvStopVoice = ivVoiceBf;
        this.ivAiIcon = ivVoiceBfDh;
        // Hiding idleLayout also hides voiceToggle and tvQuickTypeAi, because all three are this
        // one ImageView.
        this.voiceToggle = ivVoiceInput;
        this.tvQuickTypeAi = ivVoiceInput;
        this.idleLayout = ivVoiceInput;
        this.ivVoiceAnim = ivVoiceLzDh;
        this.recordingLayout = ivVoiceLzDh;
        this.rootLayout = rootLayout;
        this.llSpeaking = llVoiceBf;
        this.stopV = playerVideo;
        this.llLoading = progressBar;
        this.rlRightMsg = rlRightMsg;
        // btnSend, sendButton and tvInputHint are the same ImageView, so a click listener set
        // through any of them replaces one set through another.
        this.btnSend = sendBtn;
        this.sendButton = sendBtn;
        this.tvInputHint = sendBtn;
        this.tvContent = tvAiTextMsg;
        this.llReply = tvAiTextMsg;
        this.tvVoiceHint = tvReleaseSend;
        this.sentText = tvTextMsg;
    }

    public static ActivityAiChatBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ai_chat, null, false);
    }
}
