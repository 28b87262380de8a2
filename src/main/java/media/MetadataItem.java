package media;

public class MetadataItem {
}
