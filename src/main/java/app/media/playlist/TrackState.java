package app.media.playlist;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.io.InputSource;

/**
 * One media playlist being followed: its url, the last version loaded and whether a load waits.
 */
public final class TrackState {
    public final Uri uri;
    public final SimplePlaylist parser;
    public PlaylistParams playlist;
    public boolean loadPending;
    public IOException error;

    public TrackState(Uri uri, SimplePlaylist parser) {
        this.uri = uri;
        this.parser = parser;
    }

    /** Loads again now, or leaves it to the pending load; forced loads always run. */
    public void reload(boolean force) {
        if (force || !loadPending) {
            loadPending = false;
            load(uri);
        }
    }

    /** Fetches and parses the playlist at url, keeping the error when it fails. */
    public void load(Uri url) {
        try (InputStream in = new URL(url.toString()).openStream()) {
            playlist = (PlaylistParams) parser.readProfile(url, new InputSource(in));
            error = null;
        } catch (IOException e) {
            error = e;
        }
    }
}
