package app.cache;

public final class FileExtensions {
}
