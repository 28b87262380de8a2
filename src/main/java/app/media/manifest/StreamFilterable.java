package app.media.manifest;

import java.util.List;

/**
 * A manifest that can be narrowed to some of its streams.
 */
public interface StreamFilterable {
}
