package track;

import mediaperiod.TrackCallback;
import mediaperiod.TrackGroupInfo;
import mediaperiod.TrackItem;

/**
 * A media period merged from several, waiting for each to be prepared.
 */
public class TrackHolder implements TrackItem {
    public final TrackSelectorHolder[] selectors;
    public final TrackCallback listener;
    public int pendingCount;
    public TrackGroupInfo trackGroups;

    public TrackHolder(TrackCallback listener, TrackSelectorHolder... selectors) {
        this.listener = listener;
        this.selectors = selectors;
        this.pendingCount = selectors.length;
    }
}
