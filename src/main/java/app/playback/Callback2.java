package app.playback;

/**
 * Names one media period of the queue: its uid and where it starts.
 */
public final class Callback2 {
    public final Object uid;
    public final long startPositionMs;

    public Callback2(Object uid, long startPositionMs) {
        this.uid = uid;
        this.startPositionMs = startPositionMs;
    }
}
