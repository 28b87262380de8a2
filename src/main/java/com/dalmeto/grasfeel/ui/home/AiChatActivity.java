/*
 * Runs a chat screen with one AI role, passed in under the intent extra "selectAi". sendMessage
 * posts the user's text, the role id and a stored product code to the chat endpoint. The reply
 * arrives in deliverInvite, which shows the reply panel, plays the reply's voice URL through the
 * shared AudioPlayer singleton and schedules delayed messages on handler. The reply text and
 * sentence data are kept in fields for those later steps. playVoice, stopNativeVoice and
 * updatePlayState switch the icon and animation between playing and idle. onDestroy stops the
 * audio, releases the players and clears the handler so no queued message runs after the screen is
 * gone.
 */
package com.dalmeto.grasfeel.ui.home;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.h_2;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityAiChatBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer;

import app.audio.AudioCallback;
import app.base.BaseActivity;
import app.base.ResultListener;
import androidx.activity.EdgeToEdge;

import videocapture.AudioPlayer;

import model.AiBean;
import model.ApiResponse;
import model.ApiResponse2;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.ItemViewHolder;
import app.ui2.TouchHandler;
import util.StringUtils;

import java.util.ArrayList;

import app.friend.hd.ActivityKeyListener;
import app.friend.hd.EditorSendListener;
import app.home.AiChatClickListener;
import app.home.AiChatRecognizerListener;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.JsBridgeHandler;

public class AiChatActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;
    public ApiClient presenter;
    public ActivityAiChatBinding binding;
    public AiBean selectedAi;
    public Dialog loadingDialog; // 加载弹窗

    public boolean isRecording;     // 录音状态
    /**
     * Set by playVoice when the play index is 1, and cleared by sendMessage before each new
     * request.
     */
    public String pendingTtsText;
    /**
     * Set by playVoice for every index other than 1.
     */
    public String lastTtsText;
    /**
     * The index last passed to playVoice. A value of 1 selects the AI icon animation; any other
     * value selects voiceAnim.
     */
    public int currentPlayState;

    public QCloudFlashRecognizer asrRecognizer;

    /**
     * onDestroy sets this to null, so every later use checks for null before posting or removing
     * messages.
     */
    public h_2 handler = new h_2(this, Looper.getMainLooper(), 6);
    /**
     * Filled from the reply's sentences in deliverInvite. It is set to null when the reply gives a
     * numeric status instead.
     */
    public ArrayList sentenceList; // 分句列表
    /**
     * Holds the numeric status "11" to "20" when a reply has no sentences, and an empty string
     * when it has sentences.
     */
    public String sentenceCode;
    public String currentResponseText; // 完整回复文本
    public int currentCharIndex = 0; // 当前显示的字符索引
    /**
     * Reset to 0 whenever a reply with sentences arrives.
     */
    public int charCount = 0;
    public boolean doResume;
    public MediaPlayer mediaPlayer;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityAiChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        //创建界面的presenter
        presenter = new ApiClient(this, 1);
        // sendMessage reads the role id from this object, so the extra must be present before any
        // message is sent.
        selectedAi = (AiBean) getIntent().getSerializableExtra("selectAi");
        asrRecognizer = new QCloudFlashRecognizer("", "", "");
        // The listener gets this activity, so recognition results can be handled against this
        // screen.
        asrRecognizer.setCallback(new AiChatRecognizerListener(this));
        if (floatingBall != null) {
            floatingBall.hide();
        }
        // 显示加载弹窗
        showProgress();
    }

    @Override
    public final void initData() {
        // 添加所有点击事件
        binding.ivBackAi.setOnClickListener(new AiChatClickListener(this, 0));
        binding.tvQuickTypeAi.setOnClickListener(new AiChatClickListener(this, 1));
        binding.tvStopVoice.setOnClickListener(new AiChatClickListener(this, 2));
        binding.llSpeaking.setOnClickListener(new AiChatClickListener(this, 3));
        binding.tvVoice.setOnTouchListener(new TouchHandler(this, 1));
        binding.tvInputHint.setOnClickListener(new AiChatClickListener(this, 4));
        binding.etInput.addTextChangedListener(new ItemViewHolder(this, 5));

        // 添加回车键监听器
        binding.etInput.setOnKeyListener(new ActivityKeyListener(2));

        // 发送按钮点击或键盘发送按钮点击
        binding.etInput.setOnEditorActionListener(new EditorSendListener(this, 3));
    }

    @Override
    public final void deliverInvite(ApiResponse2 bean) {
        // Dismissed before the type check, so the progress dialog closes for every response, even
        // ones ignored below.
        dismissProgress();
        if (bean instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) bean;
            if (response.getFunName().equals("sendAiChat")) {
                // A reply is shown only when it has a voice URL. A reply without one changes
                // nothing here.
                if (response.chatBean != null && !TextUtils.isEmpty(response.chatBean.getVoiceUrl())) {
                    binding.llLoading.setVisibility(View.GONE);
                    binding.llReply.setVisibility(View.VISIBLE);
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.tvContent.setText("");
                    // Index 1 stores the URL in pendingTtsText and starts the AI icon animation
                    // rather than voiceAnim.
                    playVoice(1, response.chatBean.getVoiceUrl());

                    currentResponseText = response.chatBean.getContent();
                    if (currentResponseText != null && !currentResponseText.isEmpty()) {
                        currentCharIndex = 0;
                        // 开始逐字显示
                        if (handler != null) {
                            // Nothing is scheduled for a null or empty content, so
                            // currentCharIndex keeps its old value.
                            handler.sendEmptyMessageDelayed(1, 200);
                        }
                    }
                    if (response.chatBean.getSentences() == null || response.chatBean.getSentences().isEmpty()) {
                        if (!TextUtils.isEmpty(response.chatBean.getStatus())) {
                            if (handler != null) {
                                // Drops any pending message 2 from an earlier reply before
                                // deciding whether to schedule a new one.
                                handler.removeMessages(2);
                            }
                            // A status that is not all digits is only reported, for example
                            // "error" gives report(1, "error").
                            if (!AppUtils2.isAllDigits(response.chatBean.getStatus())) {
                                StringUtils.report(1, response.chatBean.getStatus());
                            } else {
                                int count = Integer.parseInt(response.chatBean.getStatus());
                                // Only 11 to 20 schedules playback. For example "15" sets
                                // sentenceCode to "15" and posts message 2 after 20 ms, while "7"
                                // or "21" is reported instead.
                                if (count >= 11 && count <= 20) {
                                    sentenceCode = response.chatBean.getStatus();
                                    sentenceList = null;
                                    if (handler != null) {
                                        handler.sendEmptyMessageDelayed(2, 20);
                                    }
                                } else {
                                    StringUtils.report(1, response.chatBean.getStatus());
                                }
                            }
                        }
                    } else {
                        charCount = 0;
                        sentenceCode = "";
                        sentenceList = response.chatBean.getSentences();
                        if (handler != null) {
                            // Removing message 2 first means at most one message 2 stays queued,
                            // even if replies arrive close together.
                            handler.removeMessages(2);
                            // 开始播放
                            handler.sendEmptyMessageDelayed(2, 20);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        dismissProgress();
        // Leaves the loading state and shows the reply panel again, so the user can retry after
        // the toast.
        binding.llLoading.setVisibility(View.GONE);
        binding.llReply.setVisibility(View.VISIBLE);
        AppUtils.showToast(error);
    }

    /**
     * Stops any current voice first, so only one voice plays at a time. It then records the URL by
     * index, switches the matching animation and hands the URL to the singleton player.
     */
    public final void playVoice(int index, String content) {
        stopNativeVoice();
        currentPlayState = index;
        if (index == 1) {
            pendingTtsText = content;
        } else {
            lastTtsText = content;
        }
        if (currentPlayState == 1) {
            binding.ivAiIcon.setImageResource(R.drawable.play_ai_voice);
            // The cast needs play_ai_voice to be an animation-list drawable; any other drawable
            // type would throw ClassCastException here.
            AnimationDrawable aiAnim = (AnimationDrawable) binding.ivAiIcon.getDrawable();
            aiAnim.start();
            binding.tvStopVoice.setImageResource(R.mipmap.ic_ai_yy_bf);
        } else {
            binding.voiceAnim.play();
        }
        AudioPlayer player = AudioPlayer.INSTANCE;
        AudioCallback callback = new AudioCallback(index, 3, this);
        // Holding the player's monitor keeps stop, the URL, the listener and playUrl together as
        // one step for any other code that also locks the singleton.
        synchronized (player) {
            player.stop();
            player.currentUrl = content;
            player.listener = callback;
            player.playUrl(content);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // doResume makes message 0 go out only on the first resume, one second after it. Later
        // resumes post nothing.
        if (!doResume) {
            doResume = true;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StringUtils.report(1, "00");
        // 释放播放器资源
        binding.stopV.release();
        stopNativeVoice();
        AudioPlayer player = AudioPlayer.INSTANCE;
        synchronized (player) {
            player.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
            // removeCallbacksAndMessages(null) also drops queued Runnables, and setting the field
            // to null makes every later guarded post a no-op.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    public final void sendMessage(String message) {
        // Null or empty text sends nothing and leaves the screen unchanged.
        if (TextUtils.isEmpty(message)) return;
        pendingTtsText = "";
        binding.llSpeaking.setVisibility(View.VISIBLE);
        binding.llReply.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);

        JSONObject obj = new JSONObject();
        try {
            obj.put("content", message);
            obj.put("role_id", selectedAi.getRoleId());
            // Read from preferences under "selectProductCode" plus the user id, with "" when the
            // key is not set.
            obj.put("product_code", AppUtils.getPrefString("selectProductCode" + AppUtils.getUserId(), ""));
        } catch (JSONException e) {
            // On a JSON error nothing is posted and the input is not cleared, but the loading
            // panel stays visible.
            Logger.log(e);
            return;
        }
        // deliverInvite picks out replies by the name "sendAiChat", which must match the name used
        // here.
        ApiClient2.post("sendAiChat", "api/v1/ai/chat", obj, new JsBridgeHandler(presenter, 9), true);
        binding.etInput.setText("");
        // 停止当前播放
        stopNativeVoice();
    }

    /**
     * Resets both icons and pauses voiceAnim every time, but pauses the singleton player only if
     * it reports that it is playing.
     */
    public final void stopNativeVoice() {
        binding.voiceAnim.pause();
        binding.ivAiIcon.setImageResource(R.mipmap.ic_ai_yy_dh); // 默认图标
        binding.tvStopVoice.setImageResource(R.mipmap.ic_ai_yy_zt);
        AudioPlayer player = AudioPlayer.INSTANCE;
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public final void updatePlayState(int ttsId) {
        // Uses the same split as playVoice: 1 resets the AI icon and stop button, and any other
        // value pauses voiceAnim.
        if (ttsId == 1) {
            binding.ivAiIcon.setImageResource(R.mipmap.ic_ai_yy_dh); // 默认图标
            binding.tvStopVoice.setImageResource(R.mipmap.ic_ai_yy_zt);
        } else {
            binding.voiceAnim.pause();
        }

    }

}
