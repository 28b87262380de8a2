package subtitle;

import java.util.List;

/**
 * The subtitle cues shown at a time.
 */
public final class SubtitleCues {
    public final List<CharSequence> cues;
    public final long presentationTimeUs;

    public SubtitleCues(List<CharSequence> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
