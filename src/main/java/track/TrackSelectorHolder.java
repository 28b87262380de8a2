package track;

import media.TrackEntry;
import mediaperiod.TrackGroupInfo;
import mediaperiod.TrackItem;

/**
 * One of the merged periods; its groups are known once prepared.
 */
public class TrackSelectorHolder implements TrackItem {
    public TrackGroupInfo trackGroups = new TrackGroupInfo();
    public final TrackEntry[] entries;

    public TrackSelectorHolder(TrackEntry... entries) {
        this.entries = entries;
    }

    public void prepare() {
        if (trackGroups.length != entries.length) {
            trackGroups = new TrackGroupInfo(entries);
        }
    }
}
