package playback;

public abstract class PlayerHolder extends xyz.doikki.videoplayer.player.AbstractPlayer {
}
