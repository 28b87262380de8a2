package player;

/**
 * Joins a player to the video surface it draws on.
 */
public class PlayerContext {
    public final PlayerCore player;

    public PlayerContext(PlayerCore player) {
        this.player = player;
    }
}
