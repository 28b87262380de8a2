package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.WebMessageBridge;
import testing.AppDriver;

/** Job 24: the server's games open as game pages whose events drive the device. */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

    @Test
    public void aGamePageDrivesTheDeviceAndStopsItAtGameOver() throws Exception {
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        // A mode tile connects the device; the game drives it after the user comes back.
        app.tap("llPresets");
        app.until(PresetsModeActivity.class, 8000);
        app.tap("ivBack");
        app.settle(1000);
        int before = PresetsModeTest.writes().size();

        app.tap("rlGameEntry");
        app.until(GameCenterActivity.class, 5000);
        PresetsModeTest.tapItem(app, "Tap rhythm");
        app.until(WebViewActivity.class, 5000);
        WebView webView = (WebView) app.view("webView");
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/files/game/rhythm/index.html"));
        WebMessageBridge bridge = (WebMessageBridge) shadowOf(webView).getJavascriptInterface("YHGameNative");

        // Intensity 5 for 500 ms, then the device stops by itself.
        post(bridge, "{\"type\":\"game_event\",\"event\":\"device_feedback\",\"payload\":{\"intensity\":5,\"duration_ms\":500,\"scene\":\"hit\"}}");
        app.settle(800);
        assertEquals(List.of("0215", "0200"), writesSince(before));

        // A long one (intensity clamped to 9) is cut off by game over.
        post(bridge, "{\"type\":\"game_event\",\"event\":\"device_feedback\",\"payload\":{\"intensity\":12,\"duration_ms\":60000}}");
        post(bridge, "{\"type\":\"game_event\",\"event\":\"game_over\"}");
        app.settle(1000);
        assertEquals(List.of("0215", "0200", "0219", "0200"), writesSince(before));
        assertNull(bridge.pendingTask);
    }

    /** Calls the bridge as the page's script does, from a thread of the web view. */
    private static void post(WebMessageBridge bridge, String message) throws InterruptedException {
        Thread script = new Thread(() -> bridge.postMessage(message));
        script.start();
        script.join();
    }

    private static List<String> writesSince(int before) {
        List<String> writes = PresetsModeTest.writes();
        return writes.subList(before, writes.size());
    }
}
