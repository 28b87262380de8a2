/*
 * Dispatches broadcasts to the object passed into the constructor, with the int code choosing a
 * branch that casts that object to the type it expects. The branches cover Bluetooth link changes,
 * a download-complete notice for a photo viewer, conversation list reloads, call signalling
 * between friends, Bluetooth status toasts, IM signature refresh and unread counts. The fallback
 * branch maps the active connection to a numeric network type and passes it to a
 * NetworkStateListener. Each branch ends in a return, so a receiver never runs more than one of
 * them per broadcast.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoView;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoViewActivity;
import com.dalmeto.grasfeel.ui.message.FriendCallActivity;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;
import com.dalmeto.grasfeel.ui.message.MerchantMsgActivity;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;
import api.ContentCallback;
import app.base.BleConnectHandler;
import app.base.BleScanHandler;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.MultiCallback;
import app.friend.hd.ConversationFragment;
import model.Device;
import app.home.HomeFragment;
import app.message.ChatMessage;
import app.chat.model.MessageConverter;
import mediautil.BuildInfo;
import network.NetworkStateListener;
import network.PhoneStateCallback;
import receiver.IntentParser;
import receiver.ResultHolder;
import util.StringUtils;

/**
 * A single receiver class serves many screens; the code passed in decides which switch branch runs
 * in onReceive. Registration, and which actions reach each instance, are handled by the callers.
 */
public final class h0_2 extends BroadcastReceiver {
    /**
     * Branch selector read on every onReceive. Codes 0 to 9 pick a named branch, and any other
     * value runs the network-type branch.
     */
    public final int a;

    /**
     * Receiver target, cast in onReceive to the type the chosen branch needs. If the code and
     * target do not match, the cast throws ClassCastException when a broadcast arrives.
     */
    public final Object b;

    /**
     * Both fields are final, so a receiver stays bound to one branch and one target for its whole
     * life.
     */
    public h0_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.a) {
            case 0: {
                ((i0_2) this.b).g();
                return;
            }
            case 1: {
                // A sticky broadcast replayed at registration is skipped, so only changes made
                // after the receiver was registered update the holder.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                ResultHolder resultHolder = (ResultHolder) this.b;
                // The holder's own parse options and hint go into the parser, and the parsed
                // result is pushed back into the same holder.
                resultHolder.update(IntentParser.parse(context, intent, resultHolder.parseOptions, resultHolder.parseHint));
                return;
            }
            case 2: {
                PhotoViewActivity viewActivity = (PhotoViewActivity) this.b;
                if ("PhotoViewActivityDownloadOriginImageCompleted".equals(intent.getAction())) {
                    String downloadOriginImagePath = intent.getStringExtra("downloadOriginImagePath");
                    // All three checks are needed before the image is loaded: the path extra, a
                    // bound view, and an activity that is not finishing.
                    if (downloadOriginImagePath != null && viewActivity.binding != null && !viewActivity.isFinishing()) {
                        File file = new File(downloadOriginImagePath);
                        // A missing or zero-length file is ignored, so a failed or partial
                        // download never replaces the image already shown.
                        if (file.exists() && file.length() > 0L) {
                            AppUtils.loadImage((PhotoView) viewActivity.binding.photoView, downloadOriginImagePath, null, 0.0f);
                        }
                    }
                }
                return;
            }
            case 3: {
                GFApplication gFApplication = (GFApplication) this.b;
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "android.bluetooth.device.action.ACL_CONNECTED":
                        // Static read only; the value is not used.
                        int width = GFApplication.screenWidth;
                        return;
                    case "android.bluetooth.device.action.ACL_DISCONNECTED":
                        // When the throttle check returns true for a 1000 window under the empty
                        // key, the disconnect is dropped before any status broadcast or reconnect.
                        if (AppUtils2.checkThrottle(1000, "")) {
                            return;
                        }
                        int currentWidth = GFApplication.screenWidth;
                        // Status 0 is sent under the key bleStatus, which is the same action and
                        // extra that the HomeFragment branch reads to show its disconnect toast.
                        GFApplication.sendBroadcastWithExtra(gFApplication, "bleStatus", "bleStatus", 0);
                        BleDevice bleDevice = GFApplication.bleDevice;
                        // Without a cached device, a scan starts only when a saved Device passes
                        // StringUtils.hasDevice; otherwise nothing more happens.
                        if (bleDevice == null) {
                            // No known device: scan again when a saved device exists.
                            if (StringUtils.hasDevice((Device) AppUtils.getSaved(Device.class))) {
                                GFApplication.bleDevice = null;
                                BleManager.getInstance().scan(new BleScanHandler(gFApplication));
                                return;
                            }
                            return;
                        }
                        // With a cached device, a reconnect to that device is attempted directly
                        // and no scan is run.
                        BleManager.getInstance().connect(bleDevice, new BleConnectHandler(gFApplication));
                        return;
                    default:
                        return;
                }
            }
            case 4: {
                intent.getAction();
                ConversationFragment conversationFragment = (ConversationFragment) this.b;
                // Resetting the page number to 1 and the sequence to 0 before loading makes the
                // list reload from its first page rather than append to the current one.
                conversationFragment.pageNumber = 1;
                conversationFragment.nextSeq = 0L;
                conversationFragment.loadConversations();
                return;
            }
            case 5: {
                FriendCallActivity friendCallActivity = (FriendCallActivity) this.b;
                String action = intent.getAction();
                // getClass on a null action throws NullPointerException, so a broadcast without an
                // action fails here before the string switch.
                action.getClass();
                switch (action) {
                    case "agree":
                        int value = FriendCallActivity.defaultValue;
                        Bundle bundle = new Bundle();
                        // The bundle carries the friend's id, name, avatar and full object, with
                        // isCall set to true, for the activity started below.
                        bundle.putString("friendUID", friendCallActivity.friendId);
                        bundle.putString("friendName", friendCallActivity.friendBean.getName());
                        bundle.putString("friendAvatar", friendCallActivity.friendBean.getAvatar());
                        bundle.putSerializable("friendUser", friendCallActivity.friendBean);
                        bundle.putBoolean("isCall", true);
                        // The friend id is saved before the throttle check, so it is stored even
                        // when the activity switch is then skipped.
                        AppUtils.putString("friendId", friendCallActivity.friendId);
                        // The switch is skipped while the throttle under the gotoActivity key
                        // returns true or the current activity is finishing or destroyed, which
                        // avoids a double launch.
                        if (AppUtils2.checkThrottle(1000, "gotoActivity") || friendCallActivity.isFinishing() || friendCallActivity.isDestroyed()) {
                            return;
                        }
                        try {
                            Intent intent2 = new Intent();
                            intent2.setClass(friendCallActivity, FriendHdActivity.class);
                            intent2.putExtras(bundle);
                            friendCallActivity.startActivity(intent2);
                            // The calling screen closes right after starting the next one, so only
                            // the new activity is left on the back stack.
                            friendCallActivity.finish();
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    case "busyness":
                        AppUtils.showToast(friendCallActivity.getString(R.string.label_yq_hd_thz));
                        // The busy, cancel and refuse actions each show their own toast, clear the
                        // stored busyness flag and close the screen.
                        AppUtils.putBoolean("busyness", false);
                        friendCallActivity.finish();
                        return;
                    case "cancel":
                        AppUtils.showToast(friendCallActivity.getString(R.string.label_yq_hd_qx));
                        AppUtils.putBoolean("busyness", false);
                        friendCallActivity.finish();
                        return;
                    case "refuse":
                        AppUtils.showToast(friendCallActivity.getString(R.string.label_yq_hd_jj));
                        AppUtils.putBoolean("busyness", false);
                        friendCallActivity.finish();
                        return;
                    default:
                        return;
                }
            }
            case 6: {
                FriendHdActivity friendHdActivity = (FriendHdActivity) this.b;
                friendHdActivity.intentFilter.addAction("refuse");
                String action = intent.getAction();
                action.getClass();
                switch (action) {
                    case "Connected":
                        AppUtils.showToast(friendHdActivity.getString(R.string.label_hd_df_device_connect));
                        String stringExtra = intent.getStringExtra("product_code");
                        ApiClient apiClient = new ApiClient(friendHdActivity, 0);
                        // The detail request is only sent when the connect broadcast includes a
                        // non-empty product_code; otherwise only the toast is shown.
                        if (!TextUtils.isEmpty(stringExtra)) {
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put("product_code", stringExtra);
                                // A JSONException while building the body is swallowed, so the
                                // request is just not sent.
                                ApiClient2.post("getDeviceDetail", "api/v1/device/detail", jSONObject, new ContentCallback(apiClient, 0), true);
                                return;
                            } catch (JSONException ignored) {
                                return;
                            }
                        }
                        return;
                    case "agree":
                        friendHdActivity.updateViews();
                        friendHdActivity.joinRoom();
                        return;
                    case "cancel":
                        AppUtils.showToast(friendHdActivity.getString(R.string.label_hdz_qx));
                        friendHdActivity.resetCallViews();
                        return;
                    case "close":
                        AppUtils.showToast(friendHdActivity.getString(R.string.label_hd_df_js));
                        friendHdActivity.hangUp();
                        return;
                    // Commands map to sendCommand modes. An empty or "00" value sends mode 3 with
                    // "00", and any other value is sent as given with mode 1. For example "0A"
                    // gives sendCommand(1, "0A"), while null gives sendCommand(3, "00").
                    case "command":
                        String commandExtra = intent.getStringExtra("command");
                        if (TextUtils.isEmpty(commandExtra) || commandExtra.equals("00")) {
                            StringUtils.sendCommand(3, "00");
                            return;
                        } else {
                            StringUtils.sendCommand(1, commandExtra);
                            return;
                        }
                    // Same mapping as the command action, except that a non-empty value other than
                    // "00" goes out with mode 2.
                    case "customCommand":
                        String customCommandExtra = intent.getStringExtra("command");
                        if (TextUtils.isEmpty(customCommandExtra) || customCommandExtra.equals("00")) {
                            StringUtils.sendCommand(3, "00");
                            return;
                        } else {
                            StringUtils.sendCommand(2, customCommandExtra);
                            return;
                        }
                    case "hangup":
                        AppUtils.showToast(friendHdActivity.getString(R.string.label_hdz_gd));
                        friendHdActivity.resetCallViews();
                        // Hang-up resets the call views and also leaves the RTC channel; the
                        // cancel and refuse actions only reset the views.
                        NERtcEx.getInstance().leaveChannel();
                        return;
                    case "kVideoMsg":
                        V2TIMMessage v2TIMMessage = (V2TIMMessage) intent.getSerializableExtra("V2TIMMessage");
                        // A message with no payload, or one whose ID the throttle flags within a
                        // 2000 window, is dropped. This keeps repeated deliveries of the same
                        // message from being shown twice.
                        if (v2TIMMessage == null || AppUtils2.checkThrottle(2000, v2TIMMessage.getMsgID())) {
                            return;
                        }
                        ChatMessage chatMessage = MessageConverter.toChatMessage(v2TIMMessage);
                        if (chatMessage == null) {
                            return;
                        }
                        String content = chatMessage.displayText;
                        // A message is only added when it has non-empty display text, comes from
                        // the friend in this call, and has msgType 0. Anything else is ignored
                        // without a refresh.
                        if (content != null && !TextUtils.isEmpty(content.toString()) && chatMessage.sender.equals(friendHdActivity.friendUid) && chatMessage.msgType == 0) {
                            friendHdActivity.messages.add(chatMessage);
                            FriendHdActivity.refreshMessages(friendHdActivity);
                            return;
                        }
                        return;
                    case "refuse":
                        AppUtils.showToast(friendHdActivity.getString(R.string.label_hdz_jj));
                        friendHdActivity.resetCallViews();
                        return;
                    case "video":
                        // The video and voice invitations differ only in the flag set here and the
                        // tip text shown.
                        friendHdActivity.showFriendName = false;
                        FriendHdActivity.showTip(friendHdActivity, friendHdActivity.getString(R.string.label_hdz_video_yq));
                        return;
                    case "voice":
                        friendHdActivity.showFriendName = true;
                        FriendHdActivity.showTip(friendHdActivity, friendHdActivity.getString(R.string.label_hdz_voice_yq));
                        return;
                    default:
                        return;
                }
            }
            case 7: {
                intent.getAction();
                MerchantMsgActivity merchantMsgActivity = (MerchantMsgActivity) this.b;
                // The reset value 0 is passed below as the starting sequence of
                // getConversationList, so the merchant list is fetched again from the start.
                merchantMsgActivity.page = 1;
                merchantMsgActivity.lastClickTime = 0L;
                V2TIMManager.getConversationManager().getConversationList(merchantMsgActivity.lastClickTime, merchantMsgActivity.maxSize, new MultiCallback(merchantMsgActivity, 19));
                return;
            }
            case 8: {
                HomeFragment homeFragment = (HomeFragment) this.b;
                // The fragment must still be attached, because getString below needs its activity,
                // and only the bleStatus action is handled.
                if (homeFragment.getActivity() == null || !Objects.equals(intent.getAction(), "bleStatus")) {
                    return;
                }
                // The progress view is dismissed before the status value is checked, so it also
                // closes for values that show no toast.
                homeFragment.dismissProgress();
                // A missing extra reads as -1 and shows nothing. Values 0, 2 and 3 only show
                // toasts; only 1 also opens the mode screen.
                int intExtra = intent.getIntExtra("bleStatus", -1);
                if (intExtra == 0) {
                    AppUtils.showToast(homeFragment.getString(R.string.ble_connect_dk));
                    return;
                }
                if (intExtra == 1) {
                    AppUtils.showToast(homeFragment.getString(R.string.label_connect_success));
                    homeFragment.openModeActivity();
                    return;
                } else if (intExtra == 2) {
                    AppUtils.showToast(homeFragment.getString(R.string.ble_connect_null));
                    return;
                } else {
                    if (intExtra != 3) {
                        return;
                    }
                    AppUtils.showToast(homeFragment.getString(R.string.ble_connect_error));
                    return;
                }
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.b;
                String action = intent.getAction();
                if (Objects.equals(action, "userSigUpdate")) {
                    // While the throttle under the userSigUpdate key returns true, repeated
                    // signature update broadcasts send no new request.
                    if (AppUtils2.checkThrottle(1000, "userSigUpdate")) {
                        return;
                    }
                    ApiClient presenter = mainActivity.presenter;
                    // getClass here throws NullPointerException if the presenter has not been set,
                    // so no request is built.
                    presenter.getClass();
                    // The response goes to a handler built from the presenter with code 13, so the
                    // new IM signature is handled on the presenter's side.
                    ApiClient2.get("getUserImSign", "api/v1/user/im_sign", null, new CommunityResponseHandler(presenter, 13), true);
                    return;
                } else if (!Objects.equals(action, "message_count")) {
                    return;
                } else {
                    MainActivity instance = MainActivity.instance;
                    // A message_count broadcast only refreshes the unread badge; every other
                    // action apart from userSigUpdate is ignored.
                    mainActivity.refreshUnreadCount();
                    return;
                }
            }
            default: {
                NetworkStateListener networkStateListener = (NetworkStateListener) this.b;
                // Maps the active connection to a network type code.
                int networkType = 1;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager == null) {
                    networkType = 0;
                } else {
                    NetworkInfo activeNetworkInfo = null;
                    boolean denied = false;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException ignored) {
                        denied = true;
                    }
                    if (denied) {
                        networkType = 0;
                    } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // Transport types follow the Android ConnectivityManager constants. Types
                        // 0, 4 and 5 are mobile variants and are refined by subtype. Wi-Fi (1)
                        // gives 2, WiMAX (6) gives 5, Ethernet (9) gives 7, and any other type
                        // gives 8.
                        switch (activeNetworkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                // Subtypes follow the TelephonyManager network type constants. For
                                // example, a mobile link with subtype 13 (LTE) gives 5, and an
                                // IWLAN subtype (18) gives 2, the same as Wi-Fi. Unlisted subtypes
                                // give 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 (NR) gives 9 only when BuildInfo reports SDK
                                        // 29 or higher; below that it gives 0.
                                        networkType = (BuildInfo.sdkInt >= 29) ? 9 : 0;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                                break;
                            case 1:
                                networkType = 2;
                                break;
                            case 6:
                                networkType = 5;
                                break;
                            case 9:
                                networkType = 7;
                                break;
                            default:
                                networkType = 8;
                                break;
                        }
                    }
                }
                // The result is reported at once unless the SDK is at least 31 and the code is 5,
                // the LTE case. Only that case goes on to the telephony callback, which needs the
                // API level 31 registerTelephonyCallback method.
                if (BuildInfo.sdkInt < 31 || networkType != 5) {
                    NetworkStateListener.updateNetworkType(networkType, networkStateListener);
                    return;
                }
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    // If the phone service is null, getClass throws NullPointerException. The
                    // RuntimeException handler below catches it and reports 5.
                    telephonyManager.getClass();
                    PhoneStateCallback phoneStateCallback = new PhoneStateCallback(networkStateListener);
                    // The callback is registered on the main executor and unregistered right
                    // after. Whatever it reports in that window is delivered through the
                    // PhoneStateCallback built around the same listener.
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), phoneStateCallback);
                    telephonyManager.unregisterTelephonyCallback(phoneStateCallback);
                    return;
                } catch (RuntimeException ignored) {
                    NetworkStateListener.updateNetworkType(5, networkStateListener);
                    return;
                }
            }
        }
    }
}
