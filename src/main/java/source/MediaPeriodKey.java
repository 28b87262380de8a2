package source;

public final class MediaPeriodKey {
}
