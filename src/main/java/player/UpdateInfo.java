package player;

public final class UpdateInfo {
}
