package analytics;

public class AnalyticsHub {
}
