package player;

import media.MediaTimeline;
import source.MediaPeriodKey;

/**
 * Where playback is: the timeline, the period key and the requested and last positions.
 */
public final class PeriodInfo {
    public final MediaTimeline timeline;
    public final MediaPeriodKey periodKey;
    public final long position;
    public final long lastPosition;

    public PeriodInfo(MediaTimeline timeline, MediaPeriodKey periodKey, long position, long lastPosition) {
        this.timeline = timeline;
        this.periodKey = periodKey;
        this.position = position;
        this.lastPosition = lastPosition;
    }
}
