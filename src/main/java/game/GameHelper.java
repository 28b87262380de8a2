package game;

import android.media.audiofx.Visualizer;

import app.ui2.TimedRequestCallback;

/**
 * Measures the loudness of what an audio session plays (session 0 is the whole output mix, which
 * needs RECORD_AUDIO) and hands each level, 0..128, to the callback on the capture thread.
 */
public final class GameHelper implements Visualizer.OnDataCaptureListener {
    /**
     * When set, levels follow the playback volume; otherwise they are normalized.
     */
    public boolean strictMode;
    /**
     * Time between two measurements.
     */
    public long idleTimeoutMs;
    public TimedRequestCallback callback;
    public boolean running;
    public Visualizer target;
    /**
     * The latest level.
     */
    public int result;

    /**
     * Starts measuring the session; false when it cannot be captured.
     */
    public boolean attempt(int audioSessionId) {
        stop();
        try {
            Visualizer visualizer = new Visualizer(audioSessionId);
            target = visualizer;
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
            visualizer.setScalingMode(strictMode ? Visualizer.SCALING_MODE_AS_PLAYED : Visualizer.SCALING_MODE_NORMALIZED);
            int rate = (int) Math.min(Visualizer.getMaxCaptureRate(), 1000000L / Math.max(1L, idleTimeoutMs));
            visualizer.setDataCaptureListener(this, rate, true, false);
            running = visualizer.setEnabled(true) == Visualizer.SUCCESS;
        } catch (RuntimeException e) {
            running = false;
        }
        if (!running) {
            stop();
        }
        return running;
    }

    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
        // Samples are unsigned 8-bit around 128; the level is the largest swing.
        int peak = 0;
        for (byte sample : waveform) {
            peak = Math.max(peak, Math.abs((sample & 0xFF) - 128));
        }
        result = peak;
        TimedRequestCallback listener = callback;
        if (listener != null) {
            listener.postUpdate(peak);
        }
    }

    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
    }

    public void stop() {
        running = false;
        if (target != null) {
            try {
                target.setEnabled(false);
            } catch (RuntimeException ignored) {
            }
            target.release();
            target = null;
        }
    }

    public void release() {
        stop();
        callback = null;
    }
}
