package surface;

public class SurfaceState {
}
