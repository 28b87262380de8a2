package app.player;

public class ExoPlayerHolder {
}
