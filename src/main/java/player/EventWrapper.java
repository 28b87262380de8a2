/*
 * Carries one video size into the player's listener broadcast, which runs accept once for each
 * registered listener.
 */
package player;

import listener.Function;
import media.MetadataItem;

/**
 * Tells each player listener the new video size.
 */
public final class EventWrapper implements Function {
    public final MetadataItem size;

    public EventWrapper(MetadataItem size) {
        this.size = size;
    }

    @Override
    public void accept(Object listener) {
        // Listeners that are not PlayerListener are skipped.
        if (listener instanceof PlayerListener) {
            ((PlayerListener) listener).onVideoSizeChanged(size);
        }
    }
}
