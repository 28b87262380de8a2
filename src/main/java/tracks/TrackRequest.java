package tracks;

import android.net.Uri;

/**
 * A request to reload the playlist at uri.
 */
public final class TrackRequest {
    public final Uri uri;

    public TrackRequest(Uri uri) {
        this.uri = uri;
    }
}
