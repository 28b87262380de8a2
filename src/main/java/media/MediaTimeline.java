package media;

public abstract class MediaTimeline {
}
