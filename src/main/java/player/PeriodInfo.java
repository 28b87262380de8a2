package player;

public final class PeriodInfo {
}
