package playback;

import app.video.PlayerConfig;
import player.PlayerCore;
import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * A video player as the video screen holds it: its core state, its settings and whether the
 * screen is active.
 */
public abstract class PlayerHolder extends AbstractPlayer {
    public final PlayerCore core = new PlayerCore();
    public final PlayerCore player = core;
    public final PlayerConfig config = new PlayerConfig();
    public final State state = new State();

    /** Whether the screen is in front, and whether the player should show when it is. */
    public static final class State {
        public boolean active;
        public boolean enabled = true;
    }
}
