package extractor;

public interface ExtractorInputStream {
}
