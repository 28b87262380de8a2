package playback;

public class PendingCounter {
}
