package app.playback;

public final class Callback2 {
}
