package playback;

import player.MediaDetails;

/**
 * The player state that listeners read: its media details.
 */
public class PlayerContext {
    public final State state = new State();

    /** The media details now in force. */
    public static final class State {
        public MediaDetails metadata;
    }
}
