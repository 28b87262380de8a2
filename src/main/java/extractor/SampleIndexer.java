package extractor;

public interface SampleIndexer {
}
