package player;

import media.MediaTimeline;
import media.TimelinePeriod;

/**
 * One timeline made of the timelines of the playlist items, in order.
 */
public final class ArrayTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public ArrayTimeline(MediaTimeline... timelines) {
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        for (MediaTimeline timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Finds uid in the item timelines; its offset is counted from the start of the whole. */
    @Override
    public TimelinePeriod getPeriod(Object uid, TimelinePeriod period) {
        long offset = 0;
        for (MediaTimeline timeline : timelines) {
            if (timeline.indexOf(uid) >= 0) {
                timeline.getPeriod(uid, period);
                period.positionOffset += offset;
                return period;
            }
            offset += timeline.durationMs();
        }
        throw new IllegalArgumentException("Unknown period " + uid);
    }

    /** The period's position counted over all the item timelines, or -1. */
    @Override
    public int indexOf(Object uid) {
        int first = 0;
        for (MediaTimeline timeline : timelines) {
            int index = timeline.indexOf(uid);
            if (index >= 0) {
                return first + index;
            }
            first += timeline.uids.size();
        }
        return -1;
    }

    @Override
    public long durationMs() {
        long total = 0;
        for (MediaTimeline timeline : timelines) {
            total += timeline.durationMs();
        }
        return total;
    }
}
