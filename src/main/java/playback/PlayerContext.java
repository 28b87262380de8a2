package playback;

public class PlayerContext {
}
