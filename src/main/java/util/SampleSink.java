package util;

public interface SampleSink {
}
