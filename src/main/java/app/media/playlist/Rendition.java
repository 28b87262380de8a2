package app.media.playlist;

import android.net.Uri;

/**
 * A rendition of a multivariant playlist, at its url.
 */
public final class Rendition {
    public final Uri url;

    public Rendition(Uri url) {
        this.url = url;
    }
}
