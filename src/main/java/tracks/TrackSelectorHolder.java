package tracks;

public class TrackSelectorHolder {
}
