package app.media.playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A media playlist: its segment urls and durations, the target duration and whether it has ended.
 */
public final class PlaylistParams extends BasePlaylist {
    public final List<String> segmentUris;
    public final List<Long> segmentDurationsUs;
    public final long targetDurationUs;
    public final boolean hasEndTag;

    public PlaylistParams(String baseUri, List<String> segmentUris, List<Long> segmentDurationsUs, long targetDurationUs, boolean hasEndTag) {
        super(baseUri, new ArrayList(), false);
        this.segmentUris = Collections.unmodifiableList(segmentUris);
        this.segmentDurationsUs = Collections.unmodifiableList(segmentDurationsUs);
        this.targetDurationUs = targetDurationUs;
        this.hasEndTag = hasEndTag;
    }

    /**
     * A media playlist has no streams to choose from, so it stays as it is.
     */
    @Override
    public PlaylistParams copy(List streamKeys) {
        return this;
    }
}
