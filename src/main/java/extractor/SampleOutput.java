package extractor;

public interface SampleOutput {
}
