package player;

import androidx.media3.common.Metadata;

import media.MetadataItem;
import subtitle.SubtitleCues;

/**
 * Hears about the player's media details, cues, timed metadata and video size.
 */
public interface PlayerListener {
    default void onMetadataChanged(MediaDetails details) {
    }

    default void onCues(SubtitleCues cues) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onVideoSizeChanged(MetadataItem size) {
    }
}
