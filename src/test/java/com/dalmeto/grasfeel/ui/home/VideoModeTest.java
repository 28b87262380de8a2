/*
 * Runs video mode against the server's list: the sex tab filters it, loading more adds the next
 * page, and a tapped video plays. While it plays, the level derived from a captured waveform is
 * written to the device, and pausing writes the stop value. Going back, a typed link opens in the
 * web view screen. The nested shadow replaces Visualizer's static capture-limit queries for every
 * test in the class.
 */
package com.dalmeto.grasfeel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.audiofx.Visualizer;
import android.webkit.WebView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;

import testing.AppDriver;

/** Job 15: video mode lists the server's videos by sex, and a playing video's loudness drives the device. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoModeTest.ShadowMeteredVisualizer.class)
public class VideoModeTest {

    @Test
    public void theListFiltersBySexAndAPlayingVideoSendsItsSoundLevel() {
        // Robolectric's player needs info for each source before it can prepare it. Every source
        // here reports 60000 ms of media and no preparation delay, so the video can reach the
        // playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppDriver app = PresetsModeTest.loggedInWithDevice("1387", "XJZ-1387");
        // The Me tab fetches the app config, which shows the server's list.
        app.tap("itemShare");
        app.tap("itemHome");
        app.tap("llVideo");
        VideoModeActivity mode = app.until(VideoModeActivity.class, 8000);
        app.settle(1000);
        assertTrue(app.describe().contains("Ocean waves") && app.describe().contains("Morning run"));
        assertFalse(app.describe().contains("City lights"));
        app.tap("rlFemale");
        app.settle(1000);
        assertTrue(app.describe().contains("City lights") && !app.describe().contains("Ocean waves"));
        // The next page is empty: it adds nothing to the list.
        mode.binding.refreshLayout.autoLoadMore();
        app.settle(1000);
        assertTrue(app.describe().contains("City lights") && app.describe().contains("Slow dance"));

        // The image in the first grid row is the click target that opens the player for that
        // video.
        mode.binding.gridView.getChildAt(0).findViewById(R.id.video_image).performClick();
        VideoActivity video = app.until(VideoActivity.class, 3000);
        app.settle(700);
        assertTrue(video.binding.videoPlayer.isPlaying());
        // The whole output mix plays a swing of 75 around silence: level (75 - 20) / 10 = 5.
        ShadowVisualizer visualizer = Shadow.extract(video.recoveryTask.target);
        // 128 is the midpoint of the visualizer's unsigned 8-bit samples, so every byte but one
        // reads as silence and byte 1 carries the whole swing of 75.
        visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                Arrays.fill(waveform, (byte) 128);
                waveform[1] = (byte) (128 + 75);
                return Visualizer.SUCCESS;
            }
        });
        // The write count before the capture, so the write read next is the one the capture caused
        // and not an earlier one.
        int before = PresetsModeTest.writes().size();
        visualizer.triggerDataCapture();
        app.settle(100);
        assertEquals("0215", PresetsModeTest.writes().get(before));
        // Pausing must stop the device. The last write is checked, whatever writes came in
        // between.
        video.binding.videoPlayer.pause();
        app.settle(100);
        List<String> writes = PresetsModeTest.writes();
        assertEquals("0200", writes.get(writes.size() - 1));

        video.binding.backIcon.performClick();
        app.until(VideoModeActivity.class, 2000);
        app.type("etUrl", "https://media.example/clip.mp4");
        app.tap("tvOpen");
        WebViewActivity web = app.until(WebViewActivity.class, 3000);
        assertTrue(web.isVideo);
        // The shadow records the last URL handed to the web view, which must be the typed link
        // unchanged.
        assertEquals("https://media.example/clip.mp4", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The visualizer's capture limits, which the platform reads from the audio driver. */
    @Implements(Visualizer.class)
    public static class ShadowMeteredVisualizer extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            // The smallest and largest capture sizes, in bytes, as a two-element array.
            return new int[] {128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            // Visualizer rates are in millihertz, so this allows at most 20 captures a second.
            return 20000;
        }
    }
}
