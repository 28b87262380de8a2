package app.media;

public final class AudioAttributesHelper {
}
