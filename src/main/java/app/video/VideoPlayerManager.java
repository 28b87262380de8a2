package app.video;

import playback.PlayerHolder;

public class VideoPlayerManager extends PlayerHolder {
}
