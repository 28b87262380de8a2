package tracks;

public class TrackHolder {
}
