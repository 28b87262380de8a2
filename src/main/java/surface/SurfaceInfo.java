package surface;

public final class SurfaceInfo {
}
