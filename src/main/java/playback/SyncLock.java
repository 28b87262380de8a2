package playback;

public class SyncLock {
}
