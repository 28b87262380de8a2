package app.media.manifest;

public interface StreamFilterable {
}
