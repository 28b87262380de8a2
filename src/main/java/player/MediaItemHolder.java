package player;

public final class MediaItemHolder {
}
