package app.player;

import com.dalmeto.grasfeel.ui.home.VideoActivity;

import app.home.VideoPlaybackCallback;

/**
 * Runs an action with an int value on the main thread; kind 11 shows the message for a player
 * error code on the video screen.
 */
public final class DelayedRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public DelayedRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        new VideoPlaybackCallback((VideoActivity) target).showError(value);
    }
}
