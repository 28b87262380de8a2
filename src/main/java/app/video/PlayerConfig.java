package app.video;

/**
 * Settings of the video player.
 */
public class PlayerConfig {
    public boolean fullScreenEnabled;
    public boolean rotateEnabled = true;
}
