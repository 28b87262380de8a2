package util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.chat.ChatConversation;
import app.ui2.AppUtils;
import model.AppIdConfig;
import model.Device;
import model.Merchant;

/**
 * Static helpers for ids (user, IM and conversation ids), the customer service chat, view lookup,
 * time text, hex, and the commands written to the connected BLE device.
 */
public abstract class StringUtils {
    /**
     * An AppIdConfig kept in memory. GFApplication reads it before the cached one.
     */
    public static AppIdConfig cachedConfig;

    /**
     * A value GFApplication reads when it logs in to IM.
     */
    public static String defaultValue;

    // ==================== ids ====================

    /**
     * The IM id of a user is the user id itself, so the mapping inverts to the same text. A null
     * id gives "".
     */
    public static String toImId(String userId) {
        return userId == null ? "" : userId.trim();
    }

    /**
     * The IM SDK names a one-to-one conversation "c2c_" plus the peer's IM id.
     */
    public static String toConversationId(String userId) {
        return "c2c_" + toImId(userId);
    }

    /**
     * True when both ids stand for the same user, whether given as user ids or IM ids.
     */
    public static boolean isEqual(String id, String otherId) {
        return TextUtils.equals(toImId(id), toImId(otherId));
    }

    public static boolean matchesKeyword(String imId, String keyword) {
        return isEqual(imId, keyword);
    }

    /**
     * True while the given user id is still the logged-in user. Otherwise the screen is finished.
     */
    public static boolean checkUser(Activity activity, String userId) {
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, AppUtils.getUserId())) {
            return true;
        }
        activity.finish();
        return false;
    }

    public static boolean matchesUser(Activity activity, String userId) {
        return checkUser(activity, userId);
    }

    /**
     * Opens the customer service chat with the cached service merchant, as the floating ball
     * does. Without a merchant whose user id is a positive number, the app's tip is shown.
     */
    public static void launch(Activity activity) {
        Merchant merchant = AppUtils.getObject(Merchant.class);
        if (merchant == null || TextUtils.isEmpty(merchant.getUserId()) || Integer.parseInt(merchant.getUserId()) <= 0) {
            AppUtils.showToast(activity.getString(R.string.label_kefu_null_tip));
            return;
        }
        ChatConversation chatInfo = new ChatConversation();
        chatInfo.userId = merchant.getUserId();
        chatInfo.name = merchant.getName();
        AppUtils.putBoolean("isKf", true);
        Intent intent = new Intent(activity, FriendChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        activity.startActivity(intent);
    }

    public static void showRuleDialog(Activity activity) {
        launch(activity);
    }

    // ==================== views and text ====================

    /**
     * The first view with the id among the root's children and their descendants, or null.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    /**
     * Gives the screen light status bar text over its content and asks for fresh insets for the
     * root view.
     */
    public static void refreshRootView(Activity activity, View root) {
        WindowCompat.getInsetsController(activity.getWindow(), root).setAppearanceLightStatusBars(false);
        ViewCompat.requestApplyInsets(root);
    }

    public static void updateStatusBar(Activity activity, View root) {
        refreshRootView(activity, root);
    }

    /**
     * Date and time as "yyyy-MM-dd HH:mm" in the default time zone.
     */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Two upper-case hex digits a byte, e.g. {0x01, 0xAB} gives "01AB".
     */
    public static String bytesToHex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Two hex digits a byte; an odd length is read as if it had a leading 0.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    // ==================== device ====================

    /**
     * True when a device is bound and selected, i.e. it has a product code.
     */
    public static boolean hasDevice(Device device) {
        return device != null && !TextUtils.isEmpty(device.getProductCode());
    }

    public static boolean isNotEmpty(Device device) {
        return hasDevice(device);
    }

    /**
     * True for the devices that BleScanHandler matches by the "JY" and "DWL-" name prefixes (type
     * 3 or code "2222"): they use service 0000bbb0; the others use 0000aab0.
     */
    public static boolean usesBbbService(Device device) {
        return device != null && (device.getType() == 3 || "2222".equals(device.getCode()));
    }

    /**
     * Writes one command to the connected device: the type byte, then the bytes of the hex
     * command. For example sendCommand(2, "15") writes {0x02, 0x15}. Type 0 carries a button's
     * command, 1 a pattern's or a partner's preset command, 2 a strength level ("11".."20", "21"
     * and "22" for suction, "00" to stop) and 3 the stop of a remote session. Nothing is written
     * while no device is connected.
     */
    public static void sendCommand(int type, String hex) {
        if (GFApplication.bleDevice == null) {
            return;
        }
        byte[] command = hexToBytes(hex == null ? "" : hex);
        byte[] data = new byte[command.length + 1];
        data[0] = (byte) type;
        System.arraycopy(command, 0, data, 1, command.length);
        Device device = AppUtils.getObject(Device.class);
        String service = usesBbbService(device) ? "0000bbb0-0000-1000-8000-00805f9b34fb" : "0000aab0-0000-1000-8000-00805f9b34fb";
        String characteristic = usesBbbService(device) ? "0000bbb1-0000-1000-8000-00805f9b34fb" : "0000aab1-0000-1000-8000-00805f9b34fb";
        BleManager.getInstance().write(GFApplication.bleDevice, service, characteristic, data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.w("StringUtils", "write failed: " + exception);
            }
        });
    }

    public static void report(int type, String hex) {
        sendCommand(type, hex);
    }

    public static void setStatus(int type, String hex) {
        sendCommand(type, hex);
    }

    public static void getString(int type, String hex) {
        sendCommand(type, hex);
    }

    /**
     * Switches a device function (as "04", "03", "07") on ("01") or off ("00"). The function code
     * and state take the place of the button's own command, so they go out as a type 0 command.
     */
    public static void sendFunction(String function, String state) {
        sendCommand(0, function + state);
    }
}
