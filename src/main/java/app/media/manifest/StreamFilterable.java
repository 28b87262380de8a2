package app.media.manifest;

/**
 * A manifest that can be narrowed to some of its streams.
 */
public interface StreamFilterable {
}
