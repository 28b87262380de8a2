package player;

import media.MediaTimeline;

/**
 * One playlist item and the timeline last known for it.
 */
public final class MediaItemHolder {
    public final Object uid;
    public MediaTimeline timeline = MediaTimeline.EMPTY;

    public MediaItemHolder(Object uid) {
        this.uid = uid;
    }
}
