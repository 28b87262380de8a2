package app.files;

public final class FileExtensions {
}
