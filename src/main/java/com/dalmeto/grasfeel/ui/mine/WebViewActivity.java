/*
 * Shows the web page named by the "url" extra in a secured WebView, with a separate chrome client
 * and web client. A page is treated as a game when the extra is set or when the url contains
 * "/game/" or "watermelon", and game pages get the "YHGameNative" JavaScript bridge. A
 * "reward_apply/apply" url or the "isKf" extra shows the floating ball, and video pages ask for
 * audio permission. Files picked through request 10001 are prepared on a single-thread executor
 * under a 120-second timeout, and the pending filePathCallback is answered through
 * deliverFileResult. onPause stops recording and releases gameHelper, and onDestroy cancels file
 * work, answers any open chooser with null, queues file cleanup, tears down the bridge and
 * destroys the WebView.
 */
package com.dalmeto.grasfeel.ui.mine;

import app.chat.media.ActionRunnable;
import app.chat.media.MessageActionRunnable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.fragment.app.p0_2;

import compat.PermissionHelper;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityWebviewBinding;

import app.base.BaseActivity;
import base.ResultListener;

import model.BaseResponse;

import app.ui2.AppUtils;
import app.ui2.WebMessageBridge;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.StringUtils;

import app.util.WebViewTask;
import app.util.WebViewClickListener;
import app.util.WebViewClientImpl;
import app.util.WebViewChromeClient;
import app.util.UploadResponseCallback;
import app.friend.hd.MultiActionListener;

import log.Logger;

import game.GameHelper;

import storage.FileHelper;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.JsBridgeHandler;

import util.PermissionUtils;

public class WebViewActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAGS = 0;

    public ActivityWebviewBinding binding;

    public FrameLayout frameLayout;

    public Dialog errorDialog, loadingDialog;

    public ApiClient presenter;
    public WebMessageBridge gameBridge;
    public GameHelper gameHelper;

    /**
     * The pending file-chooser callback. deliverFileResult clears it before calling it, so it is
     * answered at most once.
     */
    public ValueCallback filePathCallback;
    /**
     * When false, only the first non-null picked URI is kept.
     */
    public boolean allowMultiple;
    /**
     * Passed to the background preparation task and cancelled in onDestroy.
     */
    public CancellationSignal cancelSignal;
    public FileHelper fileHelper;

    public boolean isVideo, isResumed, isRecording, isPlaying;

    /**
     * Posted on the main handler for video pages in onResume and removed in onPause.
     */
    public final ActionRunnable hideRunnable = new ActionRunnable(this, 11);

    public final WebViewTask stopRecordRunnable = new WebViewTask(this, 0);
    /**
     * A single thread, so file preparation and the final cleanup run in the order they were
     * queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 120000 ms (two minutes) after file preparation starts and removed by
     * deliverFileResult.
     */
    public final WebViewTask fileTimeoutRunnable = new WebViewTask(this, 1);

    @Override
    @SuppressLint({"JavascriptInterface", "InlinedApi", "SourceLockedOrientationActivity"})
    public final void initView(Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays until
        // onDestroy clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        frameLayout = findViewById(R.id.mFrameLayout);

        fileHelper = new FileHelper(this);

        WebSettings settings = binding.webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Appends a marker to the default user agent so pages can tell they run in this app.
        settings.setUserAgentString(settings.getUserAgentString() + " MyAppWebView/1.0");
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // File access stays on, but file URLs can reach neither other files nor other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");

        binding.webView.setWebChromeClient(new WebViewChromeClient(this));
        CookieManager cookieManager = CookieManager.getInstance();
        // Lets this WebView accept third-party cookies.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebViewClient(new WebViewClientImpl(this));

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        isVideo = getIntent().getBooleanExtra("isVideo", false);

        boolean isGame = getIntent().getBooleanExtra("isGame", false);

        // Game pages are also recognised from the url itself
        if (!isGame) {
            if (!TextUtils.isEmpty(url)) {
                String lowerUrl = url.toLowerCase();
                isGame = lowerUrl.contains("/game/") || lowerUrl.contains("watermelon");
            }
        }

        boolean isKf = getIntent().getBooleanExtra("isKf", false);
        if (!TextUtils.isEmpty(url) && url.contains("reward_apply/apply")) {
            isKf = true;
        }

        presenter = new ApiClient(this, 1);

        if (isKf) {
            // Only shown when a floating ball exists.
            if (floatingBall != null) {
                floatingBall.clickListener = new MultiActionListener(this, 7);
                floatingBall.show();
            }
        }

        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(title)) {
                binding.titleText.setText(title);
            }
            if (isGame) {
                // Registered once, before loadUrl, because a JavaScript interface becomes visible
                // to a page only from its next load.
                if (gameBridge == null) {
                    gameBridge = new WebMessageBridge();
                    binding.webView.addJavascriptInterface(gameBridge, "YHGameNative");
                }
            }
            // With an empty url nothing is loaded and the title is not set.
            binding.webView.loadUrl(url);
        }

        if (isVideo) {
            PermissionUtils.request(new String[]{Manifest.permission.RECORD_AUDIO}, new UploadResponseCallback(this, 0));
        }

        binding.backImage.setOnClickListener(new WebViewClickListener(this, 0));

        // Back presses go to a callback bound to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new p0_2(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.webView.onResume();
        isResumed = true;

        if (isVideo) {
            isPlaying = false;
            // Removing before posting leaves at most one pending hideRunnable.
            handler.removeCallbacks(hideRunnable);
            handler.post(hideRunnable);
        }

        // Asked again only once granted, to rebuild what onPause released; a denial is not asked
        // again on each resume.
        if (isVideo && PermissionHelper.checkPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.request(new String[]{Manifest.permission.RECORD_AUDIO}, new UploadResponseCallback(this, 0));
        }
    }

    @Override
    public final void onPause() {
        isResumed = false;
        isPlaying = false;
        handler.removeCallbacks(hideRunnable);
        // Recording is stopped before the pause; gameHelper is set to null so that onDestroy does
        // not release it a second time.
        stopRecording();
        if (gameHelper != null) {
            gameHelper.release();
            gameHelper = null;
        }
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public final void onDestroy() {
        isResumed = false;
        stopRecording();
        // Stops any background preparation before the pending chooser is answered.
        if (cancelSignal != null) {
            cancelSignal.cancel();
        }
        // Answers an open chooser with null so the page does not keep waiting.
        deliverFileResult(null);
        // Drops every pending runnable on the handler, including the file timeout.
        handler.removeCallbacksAndMessages(null);

        if (fileHelper != null) {
            // Cleanup is queued before shutdown, which lets queued tasks finish but accepts no new
            // ones.
            executor.execute(new app.friend.hd.ActionRunnable(fileHelper, 4));
        }
        executor.shutdown();

        if (presenter != null) {
            presenter.listener = null;
        }
        super.onDestroy();

        // Tear down the game bridge and its pending callback
        if (gameBridge != null) {
            // Marks the bridge closed and removes its queued task from the main thread.
            gameBridge.closed = true;
            if (gameBridge.pendingTask != null) {
                gameBridge.mainHandler.removeCallbacks(gameBridge.pendingTask);
                gameBridge.pendingTask = null;
            }

            StringUtils.setStatus(2, "00");
            gameBridge = null;
            try {
                binding.webView.removeJavascriptInterface("YHGameNative");
            } catch (Exception ignored) {
            }
        }
        if (gameHelper != null) {
            gameHelper.release();
            gameHelper = null;
        }
        // The WebView is destroyed last, after the bridge and interface are removed.
        binding.webView.destroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001) {
            if (filePathCallback != null) {
                if (resultCode == RESULT_OK && data != null) {
                    // A LinkedHashSet drops duplicate URIs and keeps the picker's order.
                    LinkedHashSet<Uri> uriSet = new LinkedHashSet<>();

                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            if (uri != null) {
                                uriSet.add(uri);
                            }
                            // In single mode the loop stops at the first non-null URI; for
                            // example, clip items [null, a, b] give {a}.
                            if (!allowMultiple) {
                                if (!uriSet.isEmpty()) {
                                    break;
                                }
                            }
                        }
                    }

                    // Used when the picker gave no usable ClipData.
                    if (uriSet.isEmpty() && data.getData() != null) {
                        uriSet.add(data.getData());
                    }

                    if (uriSet.isEmpty()) {
                        deliverFileResult(null);
                    } else {
                        // Each batch gets a new cancel signal, and the timeout and the background
                        // task are started together.
                        cancelSignal = new CancellationSignal();
                        handler.postDelayed(fileTimeoutRunnable, 120000L);
                        AppUtils.showMessage(getString(R.string.webview_file_preparing));
                        executor.execute(new MessageActionRunnable(this, 10, uriSet, cancelSignal));
                    }
                } else {
                    // A cancelled pick or an empty result answers the chooser with null.
                    deliverFileResult(null);
                }
            }
        }
    }

    /**
     * Can be called repeatedly; the status is reset only when recording was active.
     */
    public final void stopRecording() {
        handler.removeCallbacks(stopRecordRunnable);
        if (isRecording) {
            isRecording = false;
            StringUtils.setStatus(2, "00");
        }
    }

    public final void reportBehavior(String event, String page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", event);
            jsonObject.put("page", page);
            // The device value is read from a preference keyed by "selectProductCode" plus the
            // product code, with "" as the default.
            jsonObject.put("device", AppUtils.getStringPref("selectProductCode" + AppUtils.getProductCode(), ""));
        } catch (JSONException e) {
            Logger.logException(e);
            // If the JSON cannot be built, the exception is logged and nothing is sent.
            return;
        }

        ApiClient2.post("behaviorUpload", "api/v1/app/popup_behavior", jsonObject, new JsBridgeHandler(presenter, 12), true);
    }

    @Override
    public final void deliverInvite(BaseResponse invite) {
    }

    @Override
    public final void deliverError(String message) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches to fullscreen and portrait forces non-fullscreen; any other
        // orientation leaves the flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    public final void deliverFileResult(Uri[] uris) {
        // The callback and signal are cleared before the call, so a later caller, whether the
        // timeout, the background result or onDestroy, finds nothing to answer; null tells the
        // WebView the pick was cancelled.
        handler.removeCallbacks(fileTimeoutRunnable);
        ValueCallback callback = filePathCallback;
        filePathCallback = null;
        cancelSignal = null;
        if (callback != null) {
            callback.onReceiveValue(uris);
        }
    }
}
