package app.media.playlist;

import android.net.Uri;

/**
 * A variant stream of a multivariant playlist, at its url.
 */
public final class Variant {
    public final Uri url;

    public Variant(Uri url) {
        this.url = url;
    }
}
