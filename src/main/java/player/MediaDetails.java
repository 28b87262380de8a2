package player;

/**
 * Title and artist of the media playing.
 */
public final class MediaDetails {
    public final CharSequence title;
    public final CharSequence artist;

    public MediaDetails(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
