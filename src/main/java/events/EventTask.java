package events;

import listener.Function;

/**
 * Delivers one event to the analytics listeners of the relay's player, on the relay's thread.
 */
public final class EventTask implements Runnable {
    public final EventRelay relay;
    public final Object event;
    public final int kind;

    public EventTask(EventRelay relay, Object event, int kind) {
        this.relay = relay;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        analytics.AnalyticsHub hub = relay.context.player.analytics;
        Function action = listener -> listener.getClass();
        hub.sendEvent(hub.createStamp(hub.periodTracker.currentPeriod), 1000 + kind, action);
    }
}
