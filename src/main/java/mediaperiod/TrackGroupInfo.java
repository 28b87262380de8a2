package mediaperiod;

import media.TrackEntry;

/**
 * The track groups of a media period, in order.
 */
public final class TrackGroupInfo {
    public final int length;
    private final TrackEntry[] groups;

    public TrackGroupInfo(TrackEntry... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackEntry get(int index) {
        return groups[index];
    }
}
