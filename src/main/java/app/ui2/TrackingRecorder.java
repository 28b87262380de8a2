/*
 * Collects named events in order, each paired with the milliseconds since the previous one, in a
 * shared instance created on first use. record stores nothing unless the recording flag is set.
 * reset clears both lists and turns recording off. The two lists stay aligned by index because
 * record appends to both together.
 */
package app.ui2;

import java.util.ArrayList;

public final class TrackingRecorder {
    public static TrackingRecorder instance;
    public ArrayList<String> events;
    // Milliseconds elapsed since the previous recorded event
    public ArrayList<String> intervals;
    public long lastTime;
    public boolean recording;

    public static TrackingRecorder getInstance() {
        if (instance == null) {
            TrackingRecorder recorder = new TrackingRecorder();
            recorder.events = new ArrayList<>();
            recorder.intervals = new ArrayList<>();
            instance = recorder;
        }
        return instance;
    }

    public final void record(String event) {
        if (!recording) {
            return;
        }
        long now = System.currentTimeMillis();
        long last = this.lastTime;
        // The first event after a reset logs 0 because lastTime is 0. Later events log the gap, so
        // events at 1000 ms and 1250 ms log 0 and then 250. The int cast wraps for gaps longer
        // than about 24 days.
        int elapsed = last > 0L ? (int) (now - last) : 0;
        events.add(event);
        intervals.add("" + elapsed);
        this.lastTime = now;
    }

    public final void reset() {
        if (events != null) {
            events.clear();
        } else {
            events = new ArrayList<>();
        }
        if (intervals != null) {
            intervals.clear();
        } else {
            intervals = new ArrayList<>();
        }
        lastTime = 0L;
        // Recording is turned off here, so the flag must be set again before record stores
        // anything.
        recording = false;
    }

    public final boolean hasRecords() {
        return events != null && !events.isEmpty();
    }
}
