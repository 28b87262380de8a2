package app.media.playlist;

public final class PlaylistParams extends BasePlaylist {
}
