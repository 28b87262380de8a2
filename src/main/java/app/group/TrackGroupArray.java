package app.group;

public final class TrackGroupArray {
}
