package app.media.upstream;

public interface LoadableParser {
}
