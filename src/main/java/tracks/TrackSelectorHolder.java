package tracks;

import app.dispatch.CallbackDispatcher;

/**
 * Holds the dispatcher that a playlist reload goes back through.
 */
public class TrackSelectorHolder {
    public final CallbackDispatcher dispatcher;

    public TrackSelectorHolder(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
