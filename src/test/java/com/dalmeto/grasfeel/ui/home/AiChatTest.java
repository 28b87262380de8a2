package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testing.AppDriver;
import videocapture.AudioPlayer;

/** Job 23: typed and spoken messages reach the AI, whose reply is shown, played and drives the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AiChatTest {

    @Test
    public void typedAndSpokenMessagesGetRepliesThatDriveTheDevice() throws Exception {
        // The reply's voice (the url AudioPlayer is given) is a one-second clip. The role's video loops, and
        // ShadowMediaPlayer schedules a looping clip's next pass twice at each end, so the video outlasts the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(DataSource.toDataSource(String.valueOf(AudioPlayer.INSTANCE.currentUrl)))
                ? new ShadowMediaPlayer.MediaInfo() : new ShadowMediaPlayer.MediaInfo(600000, 0));
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // A mode tile connects the device; the chat drives it after the user comes back.
        app.tap("llPresets");
        app.until(PresetsModeActivity.class, 8000);
        app.tap("ivBack");
        app.settle(1000);
        int before = PresetsModeTest.writes().size();
        app.tap("rlAiLover");
        app.until(AiListActivity.class, 8000);
        PresetsModeTest.tapItem(app, "Mia");
        AiChatActivity chat = app.until(AiChatActivity.class, 5000);
        app.settle(1500);

        // Two sentences: the reply's sentence codes go to the device one a second.
        app.type("chatMessageInput", "Hi. How are you?");
        app.tap("sendBtn");
        assertTrue(app.until(() -> AudioPlayer.INSTANCE.isPlaying(), 3000));
        assertTrue(AudioPlayer.INSTANCE.currentUrl.endsWith("reply.wav"));
        app.until(() -> text(app, "tvAiTextMsg").equals("Mia heard you say: Hi. How are you?") && writesSince(before).size() >= 2, 8000);
        assertEquals("Mia heard you say: Hi. How are you?", text(app, "tvAiTextMsg"));
        assertEquals(List.of("0113", "0112"), writesSince(before));

        // No sentence: the reply's status (11 + length % 10) goes to the device once.
        app.type("chatMessageInput", "...");
        app.tap("sendBtn");
        app.until(() -> writesSince(before).size() >= 3, 5000);
        app.settle(1200);
        assertEquals(List.of("0113", "0112", "0114"), writesSince(before));

        // Held to talk: the recording's transcript is sent as the message.
        app.tap("ivVoiceInput");
        touch(chat, MotionEvent.ACTION_DOWN);
        Files.writeString(new File(AudioPlayer.INSTANCE.recordPath.replace(".m4a", ".txt")).toPath(), "Sing for me");
        app.settle(300);
        touch(chat, MotionEvent.ACTION_UP);
        app.until(() -> text(app, "tvAiTextMsg").equals("Mia heard you say: Sing for me"), 8000);
        assertEquals("Mia heard you say: Sing for me", text(app, "tvAiTextMsg"));

        // Leaving: the system destroys the finished screen, which stops the device.
        app.tap("ivBack");
        assertTrue(chat.isFinishing());
        app.until(chat::isDestroyed, 3000);
        List<String> writes = PresetsModeTest.writes();
        assertEquals("0100", writes.get(writes.size() - 1));
    }

    private static List<String> writesSince(int before) {
        List<String> writes = PresetsModeTest.writes();
        return writes.subList(before, writes.size());
    }

    private static void touch(AiChatActivity chat, int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, 10, 0);
        chat.binding.tvVoice.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
