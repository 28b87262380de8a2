/*
 * Holds the base URL, a read-only view of the stream keys and a live flag for playlist snapshots;
 * subclasses supply the filtering copy that FilterableManifest requires.
 */
package app.media.playlist;

import java.util.Collections;
import java.util.List;

import androidx.media3.exoplayer.offline.FilterableManifest;

public abstract class BasePlaylist implements FilterableManifest<BasePlaylist> {
    public final List streamKeys;
    public final boolean live;
    public final String url;

    public BasePlaylist(String baseUri, List streamKeys, boolean hasRenditionIdTags) {
        this.url = baseUri;
        this.streamKeys = Collections.unmodifiableList(streamKeys);
        this.live = hasRenditionIdTags;
    }
}
