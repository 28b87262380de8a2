package app.markers;

public interface IndexedCollection {
}
