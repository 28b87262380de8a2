package subtitle;

public final class SubtitleCues {
}
