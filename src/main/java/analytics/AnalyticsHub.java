package analytics;

import java.util.concurrent.CopyOnWriteArrayList;

import listener.Function;

/**
 * Stamps analytics events with the current period and hands them to every listener.
 */
public final class AnalyticsHub {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
    public final android.util.SparseArray<EventStamp> lastStamps = new android.util.SparseArray<>();

    /** Tracks the period that is playing now. */
    public static final class PeriodTracker {
        public Object currentPeriod;
    }

    public EventStamp createStamp(Object period) {
        return new EventStamp(android.os.SystemClock.elapsedRealtime(), period);
    }

    /** Records the stamp under the event id, then runs event once for each listener. */
    public void sendEvent(EventStamp stamp, int eventId, Function event) {
        lastStamps.put(eventId, stamp);
        for (AnalyticsListener listener : listeners) {
            event.accept(listener);
        }
    }
}
