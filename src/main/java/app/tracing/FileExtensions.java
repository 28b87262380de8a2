package app.tracing;

public final class FileExtensions {
}
