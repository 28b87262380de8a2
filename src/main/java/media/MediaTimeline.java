package media;

import java.util.ArrayList;
import java.util.List;

/**
 * The periods to play, each with a uid, a duration and its offset in the timeline.
 */
public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    public final List<Object> uids = new ArrayList<>();
    public final List<Long> durations = new ArrayList<>();

    public boolean isEmpty() {
        return uids.isEmpty();
    }

    public int indexOf(Object uid) {
        return uids.indexOf(uid);
    }

    public long durationMs() {
        long total = 0;
        for (long duration : durations) {
            total += duration;
        }
        return total;
    }

    /** Fills period with the uid, duration and offset of the period uid. */
    public TimelinePeriod getPeriod(Object uid, TimelinePeriod period) {
        int index = indexOf(uid);
        if (index < 0) {
            throw new IllegalArgumentException("Unknown period " + uid);
        }
        long offset = 0;
        for (int i = 0; i < index; i++) {
            offset += durations.get(i);
        }
        period.uid = uid;
        period.durationMs = durations.get(index);
        period.positionOffset = offset;
        return period;
    }
}
