package player;

public final class SyncLock {
}
