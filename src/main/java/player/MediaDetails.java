package player;

public final class MediaDetails {
}
