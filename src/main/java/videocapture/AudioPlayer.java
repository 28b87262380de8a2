/*
 * Records voice messages to AAC files under the app's files directory and plays voice files or
 * urls through a single MediaPlayer. All public callers share the one instance. A recording runs
 * from startRecord to stopRecord or cancel, and its end is reported to listener. A clip runs from
 * play or playUrl until it completes, fails or is stopped. When a clip ends, callback is told and
 * then cleared, and listener is also told if currentUrl is set.
 */
package videocapture;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.dalmeto.grasfeel.base.GFApplication;

import java.io.File;

/**
 * The one voice recorder and player of the app: records voice messages to a file and plays voice
 * files and urls.
 */
public final class AudioPlayer {
    /**
     * INSTANCE, instance and player are the same object under three names.
     */
    public static final AudioPlayer INSTANCE = new AudioPlayer();
    public static final AudioPlayer instance = INSTANCE;
    public static final AudioPlayer player = INSTANCE;

    public MediaPlayer mediaPlayer;
    public MediaRecorder recorder;
    /** Told when a recording ends, or when a url clip ends. */
    public Callback2 listener;
    /** Told when a voice file ends. */
    public PlaybackCallback callback;
    public String recordPath;
    public String filePath;
    public String currentPath;
    public String currentUrl;
    private long recordStartMs;
    private int durationMs;

    private AudioPlayer() {
    }

    /** Starts recording AAC to a new file; listener hears when it is done. */
    public synchronized void startRecord(Callback2 listener) {
        this.listener = listener;
        File dir = new File(GFApplication.instance.getFilesDir(), "record");
        dir.mkdirs();
        // Each recording gets a new file named by the current time in milliseconds, so earlier
        // files are kept.
        recordPath = new File(dir, System.currentTimeMillis() + ".m4a").getPath();
        filePath = recordPath;
        // The duration is cleared before recording starts, so a failed start reports 0.
        durationMs = 0;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            // The start time is taken only after start() succeeds; stopRecord measures the
            // duration from here.
            recordStartMs = System.currentTimeMillis();
        } catch (Exception e) {
            // Any failure in setup or start releases the recorder and tells listener false, so the
            // caller always hears back.
            releaseRecorder();
            finishRecord(false);
        }
    }

    /** Stops the recording and tells the listener it succeeded. */
    public synchronized void stopRecord() {
        // A null recorder means the recording was never started, already stopped, or cancelled;
        // listener is not told a second time.
        if (recorder == null) {
            return;
        }
        // The duration comes from wall-clock time, so 2.5 s between start and stop gives 2500.
        durationMs = (int) (System.currentTimeMillis() - recordStartMs);
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws RuntimeException when no valid data was recorded, for
            // example on a very short press; this is reported as a failure.
            ok = false;
        }
        releaseRecorder();
        finishRecord(ok);
    }

    /** Drops the recording: with delete set its file goes too. */
    public synchronized void cancel(boolean delete) {
        // Cancelling releases the recorder without telling listener; the file is removed only when
        // delete is set.
        releaseRecorder();
        if (delete && recordPath != null) {
            new File(recordPath).delete();
            durationMs = 0;
        }
    }

    public synchronized void release(boolean delete) {
        cancel(delete);
        release();
    }

    /** Stops the clip playing; a recording goes on. */
    public synchronized void release() {
        stop();
    }

    public boolean hasFile() {
        return filePath != null && new File(filePath).exists();
    }

    public int getDuration() {
        return durationMs;
    }

    public synchronized boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public synchronized void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopPlay() {
        stop();
    }

    /** Stops and releases the clip playing; its callback hears it did not end. */
    public synchronized void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // callback is cleared before onResult runs, so a callback that sets a new one inside
            // onResult keeps it.
            PlaybackCallback done = callback;
            callback = null;
            if (done != null) {
                done.onResult(false);
            }
        }
    }

    public synchronized void reset() {
        stop();
        currentPath = null;
        currentUrl = null;
    }

    public synchronized void play(String path) {
        start(path);
    }

    public synchronized void playUrl(String url) {
        start(url);
    }

    private void start(String source) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(source);
            // Completion reports success and error reports failure; both release the player
            // through finishPlay.
            mediaPlayer.setOnCompletionListener(mp -> finishPlay(true));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            // prepare() blocks until the source is ready, including a url source, and runs on the
            // calling thread.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // A bad source or a failed prepare goes through the same ending as a playback error.
            finishPlay(false);
        }
    }

    private synchronized void finishPlay(boolean success) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        PlaybackCallback done = callback;
        callback = null;
        if (done != null) {
            done.onResult(success);
        }
        // When a url is current, listener hears the clip ending as well as callback.
        if (currentUrl != null && listener != null) {
            listener.onRecordFinished(success);
        }
    }

    private void finishRecord(boolean success) {
        if (listener != null) {
            listener.onRecordFinished(success);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
