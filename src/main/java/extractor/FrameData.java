package extractor;

public final class FrameData {
}
