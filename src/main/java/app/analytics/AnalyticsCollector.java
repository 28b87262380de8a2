package app.analytics;

public class AnalyticsCollector {
}
