package media;

/**
 * The size of the video frames.
 */
public class MetadataItem {
    public final int width;
    public final int height;

    public MetadataItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
