package videocapture;

/**
 * Told when a voice message has finished playing, and whether it played to the end.
 */
public interface PlaybackCallback {
    void onResult(Boolean success);
}
