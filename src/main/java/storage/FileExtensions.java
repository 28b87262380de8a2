package storage;

public final class FileExtensions {
}
