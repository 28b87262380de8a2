package media;

/**
 * One period of a timeline: its uid, duration and offset from the timeline start.
 */
public final class TimelinePeriod {
    public Object uid;
    public long durationMs;
    public long positionOffset;
}
