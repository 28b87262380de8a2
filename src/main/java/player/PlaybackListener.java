package player;

/**
 * Told when playback jumps to another position.
 */
public interface PlaybackListener {
    default void onPositionDiscontinuity(int reason) {
    }
}
