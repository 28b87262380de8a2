package videocapture;

public final class AudioPlayer {
}
