package analytics;

public class EventStamp extends EventTime {
}
