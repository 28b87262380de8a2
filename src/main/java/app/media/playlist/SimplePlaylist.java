package app.media.playlist;

import app.playlist.Playlist;

public final class SimplePlaylist implements Playlist {
}
