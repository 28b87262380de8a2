package player;

public interface PlaybackListener {
}
