package track;

import mediaperiod.TrackItem;

public class TrackHolder implements TrackItem {
}
