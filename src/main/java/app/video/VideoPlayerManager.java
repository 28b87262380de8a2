/*
 * Runs video playback on the platform MediaPlayer behind the PlayerHolder interface. initPlayer
 * must run before any other method, because mediaPlayer stays null until then and every other
 * method uses it. Most control calls catch IllegalStateException and report it through the
 * inherited mPlayerEventListener instead of throwing. They also keep core's playing flag in step.
 * MediaPlayer callbacks come back to this object and are forwarded to that listener.
 * onBufferingUpdate stores the buffered percentage that getBufferedPercentage returns.
 */
package app.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import app.home.VideoPlaybackCallback;
import playback.PlayerHolder;

/**
 * The video screen's player, on the platform MediaPlayer. Errors go to the screen's callback, and
 * the runnable runs once the media is prepared.
 */
public class VideoPlayerManager extends PlayerHolder implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {
    public final Context context;
    public final VideoPlaybackCallback listener;
    public final Runnable onPrepared;
    public MediaPlayer mediaPlayer;
    public int bufferedPercent;

    public VideoPlayerManager(Context context, VideoPlaybackCallback listener, Runnable onPrepared) {
        // Keeps the application context, so the player holds no reference to the context it was
        // built with.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.onPrepared = onPrepared;
    }

    @Override
    public void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        try {
            // Any exception from parsing or opening the source, including IOException, is reported
            // as a player error rather than thrown to the caller.
            mediaPlayer.setDataSource(context, Uri.parse(path), headers);
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        try {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (Exception e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
            // The playing flag is set only after start succeeds; if start throws, the flag keeps
            // its old value.
            core.setPlaying(true);
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
            core.setPlaying(false);
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
            core.setPlaying(false);
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void prepareAsync() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void reset() {
        // Unlike the other control calls, reset and release are not guarded, so an exception from
        // MediaPlayer reaches the caller.
        mediaPlayer.reset();
        core.setPlaying(false);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        try {
            // The millisecond position is cast to int. Positions above Integer.MAX_VALUE, about
            // 24.8 days, wrap around.
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void release() {
        mediaPlayer.release();
        core.setPlaying(false);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
        core.setVideoOutput(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
        core.setVideoOutput(holder);
    }

    @Override
    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams exists from API 23. On older devices a speed change is ignored, and
        // getSpeed reports 1.
        if (Build.VERSION.SDK_INT >= 23) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public float getSpeed() {
        return Build.VERSION.SDK_INT >= 23 ? mediaPlayer.getPlaybackParams().getSpeed() : 1f;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The listener hears of preparation first, then playback starts automatically, and only
        // then does the screen's runnable run.
        mPlayerEventListener.onPrepared();
        start();
        onPrepared.run();
    }

    /** The screen shows the error code; the player reports the error. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The screen receives only the what code; the extra code is not passed on.
        listener.showError(what);
        mPlayerEventListener.onError();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        core.setPlaying(false);
        mPlayerEventListener.onCompletion();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        mPlayerEventListener.onInfo(what, extra);
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // MediaPlayer reports how much of the media is buffered as a percentage from 0 to 100.
        bufferedPercent = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // MediaPlayer reports a zero width or height when there is no video or its size is not yet
        // known, so those reports are dropped.
        if (width != 0 && height != 0) {
            mPlayerEventListener.onVideoSizeChanged(width, height);
        }
    }
}
