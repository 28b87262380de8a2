package events;

import android.os.Handler;

import player.PlayerCore;

/**
 * Carries player events to the thread of its handler.
 */
public class EventRelay {
    public final Context context;
    public final Handler handler;

    /** The player the relayed events belong to. */
    public static final class Context {
        public final PlayerCore player;

        public Context(PlayerCore player) {
            this.player = player;
        }
    }

    public EventRelay(PlayerCore player, Handler handler) {
        this.context = new Context(player);
        this.handler = handler;
    }
}
