package analytics;

public class AnalyticsEvent {
}
