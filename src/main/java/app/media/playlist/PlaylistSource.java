/*
 * Supplies loadable parsers: one for an empty playlist, and one built from a snapshot and
 * parameters.
 */
package app.media.playlist;

import app.media.upstream.LoadableParser;

public interface PlaylistSource {
    LoadableParser getEmptyPlaylist();

    LoadableParser createPlaylist(PlaylistSnapshot snapshot, PlaylistParams resetHandler);
}
