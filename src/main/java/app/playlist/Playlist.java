package app.playlist;

import app.media.upstream.LoadableParser;

/**
 * A parser of playlists.
 */
public interface Playlist extends LoadableParser {
}
