package media;

public final class TimelinePeriod {
}
