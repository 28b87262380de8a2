package track;

import mediaperiod.TrackItem;

public class TrackSelectorHolder implements TrackItem {
}
