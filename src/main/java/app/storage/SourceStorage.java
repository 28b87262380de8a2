package app.storage;

public interface SourceStorage {
}
