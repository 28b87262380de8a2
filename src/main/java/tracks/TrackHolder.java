package tracks;

import android.net.Uri;

import java.util.HashMap;

import app.media.playlist.TrackState;

/**
 * Owns the tracker of the media playlists, one state per playlist uri.
 */
public class TrackHolder {
    public final Tracker tracker = new Tracker();

    /** The playlist states by uri. */
    public static final class Tracker {
        public final HashMap<Uri, TrackState> states = new HashMap<>();
    }
}
