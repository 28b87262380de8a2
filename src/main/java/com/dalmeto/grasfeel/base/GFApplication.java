/*
 * Process-wide application object. In onCreate it sets up preferences, permissions, activity
 * tracking, Bluetooth and the app language and theme, then acts as a static hub, through instance,
 * for dialogs, broadcasts and the V2TIM instant-messaging SDK. IM work runs initImSdk, then
 * updateLoginState, then loginIm, and reconnectIm and handleImErrorCode re-enter that chain. The
 * sdkInitialized, sdkAppId, imListenersRegistered and lastLogoutTime fields carry state between
 * these calls. Several entry points first check CommentActionListener.ready or the current looper
 * and, if the check fails, hand a task elsewhere instead of running in place.
 */
package com.dalmeto.grasfeel.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.h0_2;

import startup.BackgroundTask;
import emoji.EmojiTable;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.mine.SplashActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.zyq.easypermission.EasyPermissionHelper;

import refresh.ErrorHelper;

import app.base.ActivityTracker;
import app.base.AdvancedMessageListener;
import app.base.AppContextWrapper;
import app.base.ConversationListener;
import app.base.FriendshipListener;
import app.base.GFApplicationTask;
import app.base.ImCallback;
import app.base.ImSdkListener;

import model.AppIdConfig;
import model.UserInfo;

import app.ui2.AppUtils;
import app.ui2.GlobalFlags;
import app.ui2.MediaHelper;
import app.ui2.MultiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import storage.FileExtensions;

import util.StringUtils;

import api.ApiRequestClient;

import core.CommentActionListener;
import app.message.EmojiParser;
import core.StorageConfig;

public class GFApplication extends Application implements Thread.UncaughtExceptionHandler {
    /**
     * Assigned at the start of onCreate. initImSdk reads it to fetch the fallback app ID string.
     */
    public static GFApplication instance;
    public static BleDevice bleDevice;
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    /**
     * Set to false in initImSdk when initSDK throws or the app ID changes, and in
     * handleImErrorCode before reinitializing. updateLoginState and reconnectIm test it to choose
     * between initialization and login or logout.
     */
    public boolean sdkInitialized;
    public boolean launchBlocked;
    public boolean bleInitialized;
    public boolean imListenersRegistered;
    /**
     * App ID passed to the most recent initSDK call. initImSdk compares it with the freshly chosen
     * ID to decide whether to skip, re-initialize or initialize.
     */
    public int sdkAppId;
    /**
     * Time in milliseconds of the last reconnect that reconnectIm let through, used for its 2500
     * ms throttle.
     */
    public long lastLogoutTime;
    public int retryCount;
    public Activity currentActivity;
    public ArrayList activities;
    public Dialog busyDialog;
    public Dialog loadingDialog;
    /**
     * Registered in initBluetooth for the ACL connected, ACL disconnected and close-system-dialogs
     * broadcasts.
     */
    public final h0_2 systemReceiver = new h0_2(this, 3);

    static {
        // The static initializer runs when the class loads, so every SmartRefreshLayout created
        // afterwards uses these header and footer creators by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ErrorHelper(6));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ErrorHelper(7));
    }

    /**
     * The extra is added only when extraKey is non-empty. setPackage restricts delivery to
     * receivers in this app's own package.
     */
    public static void sendBroadcastWithExtra(GFApplication application, String action, String extraKey, Integer extraValue) {
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(extraKey)) {
            intent.putExtra(extraKey, extraValue);
        }
        intent.setPackage(application.getPackageName());
        application.sendBroadcast(intent);
    }

    /**
     * Returns filesDir/dirName, or filesDir/dirName/subDirName when subDirName is non-empty. For
     * example, ("cache", "img") gives filesDir/cache/img. If mkdirs throws, or the directory still
     * does not exist afterwards, it falls back to filesDir itself.
     */
    public static File getOrCreateDir(GFApplication application, String dirName, String subDirName) {
        File file = new File(application.getFilesDir(), dirName);
        if (!TextUtils.isEmpty(subDirName)) {
            file = new File(file, subDirName);
        }
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Throwable e) {
            e.getMessage();
            return application.getFilesDir();
        }
        return file.exists() ? file : application.getFilesDir();
    }

    /**
     * Dialogs that are null or not showing are skipped. Any exception raised by dismiss is caught
     * and discarded, so callers never see it.
     */
    public static void dismissSafely(Dialog dialog) {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * True only for a non-null activity that is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    /**
     * Does nothing when no UserInfo is stored. Otherwise it sends the receiver, data and mode,
     * plus the caller's id, name and avatar, as one Gson JSON string in a signaling invite
     * addressed to the receiver's converted IM id.
     */
    public static void sendCallInvite(String receiverId, String data, String mode) {
        UserInfo userInfo = (UserInfo) AppUtils.getBean(UserInfo.class);
        if (userInfo != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("receiverId", receiverId);
            hashMap.put("data", data);
            hashMap.put("mode", mode);
            hashMap.put("userId", String.valueOf(userInfo.getUserId()));
            hashMap.put("name", userInfo.getName());
            hashMap.put("avatar", userInfo.getAvatar());
            String json = new Gson().toJson(hashMap);
            String imId = StringUtils.toImId(receiverId);
            V2TIMManager.getSignalingManager().invite(imId, json, true, new V2TIMOfflinePushInfo(), 0, new MediaHelper(23));
        }
    }

    /**
     * The field is cleared before dismissing, so it no longer refers to a dialog that is being
     * torn down, even if dismissSafely swallows an error.
     */
    public final void dismissBusyDialog() {
        Dialog dialog = this.busyDialog;
        this.busyDialog = null;
        dismissSafely(dialog);
    }

    /**
     * Off the main thread, this posts GFApplicationTask(this, 1) to the main looper and returns
     * without touching either dialog.
     */
    public final void dismissDialogs() {
        boolean wasBusy = true;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new GFApplicationTask(this, 1));
            return;
        }
        // busyDialog must be checked before dismissBusyDialog nulls it. The "busyness" preference
        // is reset only when a busy dialog was actually held.
        if (this.busyDialog == null) {
            wasBusy = false;
        }
        dismissBusyDialog();
        Dialog dialog = this.loadingDialog;
        this.loadingDialog = null;
        dismissSafely(dialog);
        if (wasBusy) {
            AppUtils.putBoolean("busyness", false);
        }
    }

    /**
     * A cached "sys_language" preference wins. Otherwise the device language is used and any code
     * not starting with "zh" and not in the fourteen listed codes becomes "en". For example, a
     * device in "nl" stores and returns "en", while "de" is kept. The result is cached so later
     * calls skip the device lookup.
     */
    public final String getSystemLanguage() {
        String language = AppUtils.getString("sys_language", "");
        if (TextUtils.isEmpty(language)) {
            language = getResources().getConfiguration().locale.getLanguage();
            if (!language.startsWith("zh") && !language.equals("pt") && !language.equals("ja") && !language.equals("ru") && !language.equals("it") && !language.equals("es") && !language.equals("fr") && !language.equals("ko") && !language.equals("vi") && !language.equals("da") && !language.equals("el") && !language.equals("cs") && !language.equals("pl") && !language.equals("tr") && !language.equals("de")) {
                language = "en";
            }
            if (language.equals("zh-Hant")) {
                language = "zh-rTW";
            }
            AppUtils.putString("sys_language", language);
        }
        return language.equals("zh-Hant") ? "zh-rTW" : language;
    }

    /**
     * The bleInitialized guard makes repeat calls no-ops, so BleManager is configured only once
     * and the three receivers are not registered twice. The scan timeout, reconnect interval,
     * connect timeout and operation timeout are all set to 6000.
     */
    public final void initBluetooth() {
        if (this.bleInitialized) {
            return;
        }
        BleManager.getInstance().init(this);
        this.bleInitialized = true;
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setScanTimeOut(6000L).build();
        BleManager.getInstance().enableLog(true).setReConnectCount(1, 6000L).setConnectOverTime(6000L).setOperateTimeout(6000).initScanRule(scanRuleConfig);
        IntentFilter connectedFilter = new IntentFilter("android.bluetooth.device.action.ACL_CONNECTED");
        IntentFilter disconnectedFilter = new IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED");
        IntentFilter closeDialogsFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        h0_2 receiver = this.systemReceiver;
        registerReceiver(receiver, connectedFilter, 2);
        registerReceiver(receiver, disconnectedFilter, 2);
        registerReceiver(receiver, closeDialogsFilter, 2);
    }

    /**
     * The method does nothing when no user is logged in. When CommentActionListener.ready is
     * false, it hands GFApplicationTask(this, 3) to CommentActionListener.post and returns without
     * initializing.
     */
    public final void initImSdk() {
        int appId;
        if (TextUtils.isEmpty(AppUtils.getLoginUserId())) {
            return;
        }
        if (!CommentActionListener.ready) {
            CommentActionListener.post(new GFApplicationTask(this, 3));
            return;
        }
        AppIdConfig appIdConfig = StringUtils.cachedConfig;
        if (appIdConfig == null) {
            appIdConfig = (AppIdConfig) AppUtils.getBean(AppIdConfig.class);
        }
        // App ID priority is default, then custom, then backup, then the parsed tx_sdk_app_id
        // string. Each stored ID counts only when it is greater than 0, and custom also needs
        // isCustom. For example, default 0, isCustom true, custom 0 and backup 7 gives 7.
        // Integer.parseInt throws NumberFormatException if the resource string is not numeric.
        if (appIdConfig != null) {
            if (appIdConfig.getDefaultAppId() > 0) {
                appId = appIdConfig.getDefaultAppId();
            } else if (appIdConfig.isCustom() && appIdConfig.getCustomAppId() > 0) {
                appId = appIdConfig.getCustomAppId();
            } else {
                appId = appIdConfig.getBackupAppId() > 0 ? appIdConfig.getBackupAppId() : Integer.parseInt(instance.getString(R.string.tx_sdk_app_id));
            }
        } else {
            appId = Integer.parseInt(instance.getString(R.string.tx_sdk_app_id));
        }
        // Re-initializing with the same ID is skipped.
        if (this.sdkInitialized && this.sdkAppId == appId) {
            return;
        }
        // On an ID change, the SDK is uninitialized and listener registration is re-enabled so
        // listeners are added again. userSign is cleared so loginIm broadcasts "userSigUpdate"
        // instead of logging in with the old signature.
        if (this.sdkInitialized && this.sdkAppId != appId) {
            try {
                V2TIMManager.getInstance().unInitSDK();
            } catch (Exception e) {
                e.getMessage();
            }
            this.sdkInitialized = false;
            this.imListenersRegistered = false;
            AppUtils.putString("userSign", "");
        }
        this.sdkAppId = appId;
        if (((StorageConfig) ApiRequestClient.getInstance().config) == null) {
            StorageConfig storageConfig = new StorageConfig();
            storageConfig.path = getFilesDir().getPath();
            try {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                if (externalStorageDirectory != null) {
                    new File(externalStorageDirectory, "111222333").exists();
                }
            } catch (Throwable ignored) {
            }
            ApiRequestClient.getInstance().config = storageConfig;
        }
        String storagePath = ((StorageConfig) ApiRequestClient.getInstance().config).path;
        // The storage path falls back to the app files directory when it is empty, names an
        // existing file, is an unwritable directory, or does not exist and mkdirs fails.
        if (TextUtils.isEmpty(storagePath)) {
            ((StorageConfig) ApiRequestClient.getInstance().config).path = getFilesDir().getPath();
        } else {
            File file = new File(storagePath);
            if (file.exists()) {
                if (file.isFile()) {
                    ((StorageConfig) ApiRequestClient.getInstance().config).path = getFilesDir().getPath();
                } else if (!file.canWrite()) {
                    ((StorageConfig) ApiRequestClient.getInstance().config).path = getFilesDir().getPath();
                }
            } else if (!file.mkdirs()) {
                ((StorageConfig) ApiRequestClient.getInstance().config).path = getFilesDir().getPath();
            }
        }
        // An existing sdkConfig held on ApiRequestClient is reused, and a new one is created and
        // stored only when none is present.
        V2TIMSDKConfig sdkConfig = (V2TIMSDKConfig) ApiRequestClient.getInstance().sdkConfig;
        if (sdkConfig == null) {
            sdkConfig = new V2TIMSDKConfig();
            ApiRequestClient.getInstance().sdkConfig = sdkConfig;
        }
        sdkConfig.setLogLevel(3);
        try {
            // A throw here clears sdkInitialized. Nothing else in this method sets it to true.
            V2TIMManager.getInstance().initSDK(new AppContextWrapper(this, getApplicationContext()), appId, sdkConfig, new ImSdkListener(this));
        } catch (Throwable e) {
            this.sdkInitialized = false;
            e.getMessage();
        }
        // Listeners are added only on the first pass after startup or after an app ID change. The
        // directory and BackgroundTask steps run in both branches, but only the later branch wraps
        // them in a try.
        if (!this.imListenersRegistered) {
            this.imListenersRegistered = true;
            V2TIMManager.getConversationManager().addConversationListener(new ConversationListener(this));
            V2TIMManager.getFriendshipManager().addFriendListener(new FriendshipListener(this, 0));
            V2TIMManager.getMessageManager().addAdvancedMsgListener(new AdvancedMessageListener(this));
            FileExtensions.ensureDirectories();
            int version = EmojiTable.tableVersion;
            new BackgroundTask().start();
            return;
        }
        try {
            FileExtensions.ensureDirectories();
            int version = EmojiTable.tableVersion;
            new BackgroundTask().start();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Order of checks: not ready posts a b_2 task and returns; SDK not initialized calls initImSdk
     * and returns without logging in; no logged-in user does nothing; forceLogout logs out.
     * Otherwise login is skipped only when the SDK user equals the app user and the login status
     * is 1.
     */
    public final void updateLoginState(boolean forceLogout) {
        if (!CommentActionListener.ready) {
            CommentActionListener.post(new com.google.android.material.internal.b_2(4, this, forceLogout));
            return;
        }
        String loginUserId = AppUtils.getLoginUserId();
        if (!this.sdkInitialized) {
            initImSdk();
            return;
        }
        if (TextUtils.isEmpty(loginUserId)) {
            return;
        }
        if (forceLogout) {
            V2TIMManager.getInstance().logout(new MultiCallback(this, 11));
            return;
        }
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (!TextUtils.isEmpty(loginUser) && StringUtils.isEqual(loginUser, loginUserId) && V2TIMManager.getInstance().getLoginStatus() == 1) {
            return;
        }
        loginIm();
    }

    /**
     * Error code 6014 goes through the throttled reconnectIm. Any other code forces a full
     * re-initialization.
     */
    public final void handleImErrorCode(int errorCode) {
        if (errorCode == 6014) {
            reconnectIm();
        } else {
            this.sdkInitialized = false;
            initImSdk();
        }
    }

    public final void loginIm() {
        String loginUserId = AppUtils.getLoginUserId();
        if (TextUtils.isEmpty(loginUserId)) {
            return;
        }
        String imId = StringUtils.toImId(loginUserId);
        String userSign = AppUtils.getString("userSign", "");
        String defaultValue = StringUtils.defaultValue;
        TextUtils.isEmpty(defaultValue != null ? defaultValue : "");
        TextUtils.isEmpty(userSign);
        // Without a stored signature, no login is attempted. The "userSigUpdate" broadcast is sent
        // instead.
        if (TextUtils.isEmpty(userSign)) {
            sendBroadcast(new Intent("userSigUpdate"));
        } else {
            V2TIMManager.getInstance().login(imId, userSign, new ImCallback(this, 1));
        }
    }

    /**
     * Calls within 2500 ms of the last accepted call are dropped. For example, if the last call
     * was at 10000, one at 12000 returns, while one at 12600 proceeds and records 12600.
     */
    public final void reconnectIm() {
        if (!CommentActionListener.ready) {
            CommentActionListener.post(new GFApplicationTask(this, 2));
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastLogoutTime < 2500) {
            return;
        }
        this.lastLogoutTime = currentTimeMillis;
        if (!this.sdkInitialized) {
            initImSdk();
        } else {
            updateLoginState(true);
        }
    }

    /**
     * Off the main thread, this posts GFApplicationTask(this, 0) to the main looper. On it, the
     * method acts only when GlobalFlags.inputEnabled is set, launchBlocked is false, and the
     * current activity is alive and is not already a MainActivity.
     */
    public final void launchMainActivity() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new GFApplicationTask(this, 0));
        } else if (GlobalFlags.inputEnabled && !this.launchBlocked) {
            Activity activity = this.currentActivity;
            if (isActivityAlive(activity) && !(this.currentActivity instanceof MainActivity)) {
                Activity current = this.currentActivity;
                Intent intent = new Intent(current, MainActivity.class);
                intent.addFlags(603979776);
                try {
                    current.startActivity(intent);
                } catch (RuntimeException ignored) {
                    Activity mainActivity = MainActivity.instance;
                    if (isActivityAlive(mainActivity)) {
                        this.currentActivity.finish();
                    }
                }
            }
        }
    }

    /**
     * instance and AppUtils.sharedPreferences are set before anything else, because the later
     * steps read them. For example, getSystemLanguage reads the preferences through AppUtils.
     */
    @Override // android.app.Application
    public final void onCreate() {
        Locale locale;
        super.onCreate();
        instance = this;
        EmojiParser.init();
        if (AppUtils.sharedPreferences == null) {
            AppUtils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        EasyPermissionHelper.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        CommentActionListener.post(null);
        initBluetooth();
        getSystemLanguage();
        String systemLanguage = getSystemLanguage();
        // Maps the language code to a Locale: "zh-rTW" and "zh-Hant" give zh_TW, "zh" gives
        // simplified Chinese, and the listed codes give their own locale. Any other value falls to
        // English.
        switch (systemLanguage) {
            case "zh-rTW":
            case "zh-Hant":
                locale = new Locale("zh", "TW");
                break;
            case "cs":
            case "da":
            case "el":
            case "es":
            case "fr":
            case "it":
            case "pl":
            case "pt":
            case "ru":
            case "tr":
            case "vi":
                locale = new Locale(systemLanguage);
                break;
            case "de":
                locale = Locale.GERMAN;
                break;
            case "ja":
                locale = Locale.JAPANESE;
                break;
            case "ko":
                locale = Locale.KOREA;
                break;
            case "zh":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            default:
                locale = Locale.ENGLISH;
                break;
        }
        Log.d("LanguageUtil", "getLocaleByLanguage: " + locale.getDisplayName());
        // The chosen locale becomes the process default and is applied to the application's
        // resources before screen metrics are read and stored in the static fields.
        Configuration configuration = getResources().getConfiguration();
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        createConfigurationContext(configuration);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = displayMetrics.density;
        MultiCallback.getInstance(this);
        // The stored "grasfeel_theme" value, 2 when unset, is mapped this way: 0 gives night mode
        // 1, 1 gives night mode 2, and any other value gives -1.
        int theme = AppUtils.getInt("grasfeel_theme", 2);
        if (theme == 0) {
            AppCompatDelegate.setDefaultNightMode(1);
        } else if (theme != 1) {
            AppCompatDelegate.setDefaultNightMode(-1);
        } else {
            AppCompatDelegate.setDefaultNightMode(2);
        }
    }

    /**
     * Returns silently if there is no application context. Otherwise it starts SplashActivity,
     * then kills the process and exits, so nothing after this runs in the crashed process.
     */
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable e) {
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            return;
        }
        Intent intent = new Intent(applicationContext, SplashActivity.class);
        intent.addFlags(268468224);
        applicationContext.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
