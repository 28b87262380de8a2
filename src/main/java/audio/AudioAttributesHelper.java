package audio;

public final class AudioAttributesHelper {
}
