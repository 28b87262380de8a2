package mediaperiod;

public interface TrackCallback {
}
