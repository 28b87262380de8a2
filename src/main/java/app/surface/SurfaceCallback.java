package app.surface;

public interface SurfaceCallback {
}
