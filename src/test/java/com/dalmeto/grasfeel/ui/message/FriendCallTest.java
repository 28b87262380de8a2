package com.dalmeto.grasfeel.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.MotionEvent;
import android.view.View;

import com.clj.fastble.SimulatedDevice;
import com.dalmeto.grasfeel.common.VerificationCodeView;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui2.AppUtils;
import testing.AppDriver;

/**
 * Job 40: the user calls a friend from the chat; the friend (a second IM user and RTC engine)
 * accepts, the friend's commands reach the user's device, the user's preset and swipe reach the
 * friend, the two join one RTC channel, and hanging up ends the call on both sides. Refusals end
 * a call on both sides.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendCallTest {
    private final List<JSONObject> signals = new ArrayList<>();
    private V2TIMManager bob;
    private String bobId;
    private String me;

    @Test
    public void acceptedCallControlsTheDeviceAndHangsUpOnBothSides() throws Exception {
        AppDriver app = openBobsChat();
        app.tap("more_btn");
        app.tap("rlVoice");
        assertTrue(app.describe() + signals, app.until(() -> last("interact") != null, 3000));
        send("agree", "");
        FriendHdActivity call = app.until(FriendHdActivity.class, 3000);
        assertTrue(signals.toString(), app.until(() -> last("Connected") != null, 3000));
        assertEquals("1387", last("Connected").getString("data"));

        int before = SimulatedDevice.getWrites().size();
        send("command", "0002");
        assertTrue(app.until(() -> SimulatedDevice.getWrites().size() > before, 2000));
        assertEquals("[1, 0, 2]", Arrays.toString(SimulatedDevice.getWrites().get(before)));

        send("Connected", "1387");
        app.settle(1500);
        app.tap("Mode 2");
        assertTrue(app.describe() + signals, app.until(() -> last("command") != null, 2000));
        assertEquals("02", last("command").getString("data"));
        // The friend's device connects again, which rebuilds the pages; the swipe page still sends.
        send("Connected", "1387");
        app.settle(1500);
        app.tap("Swipe");
        View knob = app.view("ivBtn");
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertTrue(signals.toString(), app.until(() -> last("customCommand") != null && "20".equals(last("customCommand").optString("data")), 2000));
        send("customCommand", "15");
        assertTrue(app.until(() -> SimulatedDevice.getWrites().size() > before + 1, 2000));
        assertEquals("[2, 21]", Arrays.toString(SimulatedDevice.getWrites().get(before + 1)));

        List<String> rtc = new ArrayList<>();
        NERtcEx engine = NERtcEx.newInstance();
        engine.init(RuntimeEnvironment.getApplication(), "key", (NERtcCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {NERtcCallback.class}, (p, m, a) -> rtc.add(m.getName())), null);
        app.tap("ivVideo");
        assertTrue(signals.toString(), app.until(() -> last("video") != null, 2000));
        engine.joinChannel(null, last("video").getString("data"), 0);
        send("agree", "");
        assertTrue(rtc.toString(), app.until(() -> rtc.contains("onUserJoined"), 2000));

        app.tap("ivGd");
        assertTrue(rtc.toString(), app.until(() -> rtc.contains("onUserLeave") && last("hangup") != null, 2000));
        engine.leaveChannel();
        send("close", "");
        assertTrue(app.until(call::isFinishing, 2000));
    }

    /**
     * The user refuses the friend's call from its dialog; then the user calls the friend by the
     * code typed on the home screen, and the friend refuses.
     */
    @Test
    public void refusedCallsEndOnBothSides() throws Exception {
        String bobUuid = logInBob();
        AppDriver app = AddFriendTest.logIn("alice" + System.nanoTime() + "@example.com");
        me = V2TIMManager.getInstance().getLoginUser();
        send("interact", "");
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Bob"), 2000));
        app.tap("tvCancel");
        assertTrue(signals.toString(), app.until(() -> last("refuse") != null, 2000));
        assertTrue(!AppUtils.getBoolean("busyness"));

        app.tap("rlLongDistance");
        ((VerificationCodeView) app.view("icv")).editText.setText(bobUuid);
        app.tap("tvStart");
        app.until(FriendCallActivity.class, 3000);
        assertTrue(app.describe() + signals, app.until(() -> last("interact") != null, 3000));
        send("refuse", "");
        assertTrue(app.describe(), app.until(() -> !(app.current() instanceof FriendCallActivity), 3000));
        assertTrue(AppDriver.toast(), !AppDriver.toast().isEmpty());
    }

    /** Registers Bob, logs him in to IM on a second client that records the signals he gets; returns his code. */
    private String logInBob() throws ReflectiveOperationException {
        String other = "bob" + System.nanoTime() + "@example.com";
        AppDriver.register(other, "secret123", "Bob");
        String reply = AppDriver.post("api/v1/login", "{\"username\":\"" + other + "\",\"password\":\"secret123\"}", "");
        bobId = reply.replaceAll(".*\"user\":\\{\"id\":(\\d+).*", "$1");
        bob = AppDriver.imClient(bobId);
        bob.signalingManager().addSignalingListener(new V2TIMSignalingListener() {
            @Override
            public void onReceiveNewInvitation(String id, String inviter, String group, List<String> invitees, String data) {
                try {
                    signals.add(new JSONObject(data));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return reply.replaceAll(".*\"uuid\":\"(\\d+)\".*", "$1");
    }

    /** Logs the user in with a connected device and opens the chat with Bob. */
    private AppDriver openBobsChat() throws ReflectiveOperationException {
        logInBob();
        String email = "alice" + System.nanoTime() + "@example.com";
        AppDriver.register(email, "secret123", "Alice");
        String reply = AppDriver.post("api/v1/login", "{\"username\":\"" + email + "\",\"password\":\"secret123\"}", "");
        AppDriver.post("api/v1/user/bind_device", "{\"product_code\":\"1387\"}", reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        SimulatedDevice.set("XJZ-1387", 80);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppDriver app = AppDriver.launchAndLogIn(email);
        app.tap("llPresets");
        app.until(PresetsModeActivity.class, 8000);
        app.tap("ivBack");
        app.until(MainActivity.class, 3000);
        me = V2TIMManager.getInstance().getLoginUser();
        bob.messageManager().sendMessage(bob.messageManager().createTextMessage("Call me"), me, null, 0, false, null, null);
        app.tap("Messages");
        app.tap("item_left");
        app.until(FriendChatActivity.class, 3000);
        return app;
    }

    /** Bob sends a signal as the app does: a JSON map with receiverId, data, mode, userId, name and avatar. */
    private void send(String mode, String data) throws JSONException {
        JSONObject json = new JSONObject().put("receiverId", me).put("data", data).put("mode", mode)
                .put("userId", bobId).put("name", "Bob").put("avatar", "");
        bob.signalingManager().invite(me, json.toString(), true, null, 0, null);
    }

    /** The latest signal of this mode that Bob received, or null. */
    private JSONObject last(String mode) {
        for (int i = signals.size() - 1; i >= 0; i--) {
            if (signals.get(i).optString("mode").equals(mode)) {
                return signals.get(i);
            }
        }
        return null;
    }
}
