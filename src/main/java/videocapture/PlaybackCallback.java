package videocapture;

public interface PlaybackCallback {
}
