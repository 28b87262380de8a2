package analytics;

public class MetricsCollector implements AnalyticsListener {
}
