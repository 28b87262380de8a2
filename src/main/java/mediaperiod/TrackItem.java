package mediaperiod;

public interface TrackItem {
}
