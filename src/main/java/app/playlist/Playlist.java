package app.playlist;

import app.media.upstream.LoadableParser;

public interface Playlist extends LoadableParser {
}
