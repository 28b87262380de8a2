/*
 * Holds the state of a sound-level sampler: a MediaRecorder, a Handler that runs a sampling
 * runnable, the collected samples, a running flag and a listener. stopRecording clears running,
 * unschedules the sampler, stops and releases the recorder, then empties samples. The recorder is
 * set to null, so a repeated call skips the release steps.
 */
package app.ui2;

import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;

import app.chat.media.ActionRunnable;
import app.home.DecibelListener;

public final class DecibelMeter {
    public int peakLevel;
    public MediaRecorder recorder;
    public Handler handler;
    public ActionRunnable sampleRunnable;
    public ArrayList samples;
    public boolean running;
    public double sensitivity = 50;
    public DecibelListener listener;

	public final void stopRecording() {
        running = false;
        if (handler != null && sampleRunnable != null) {
            handler.removeCallbacks(sampleRunnable);
        }
        if (recorder != null) {
            try {
                // stop can throw; the exception is only logged, and reset and release still run.
                recorder.stop();
            } catch (Exception e) {
                Log.w("DecibelMeter", "停止录制异常：" + e.getMessage());
            }
            recorder.reset();
            recorder.release();
            recorder = null;
        }

        samples.clear();

        Log.d("DecibelMeter", "分贝检测已停止");
    }
}
