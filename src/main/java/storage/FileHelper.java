package storage;

public final class FileHelper {
}
