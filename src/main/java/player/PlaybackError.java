package player;

public class PlaybackError extends Exception {
}
