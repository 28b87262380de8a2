/*
 * Immutable pairing of a surface, held as a plain Object, with its width and height, all set by
 * the constructor.
 */
package surface;

/**
 * A video surface and its size.
 */
public final class SurfaceInfo {
    public final Object surface;
    public final int width;
    public final int height;

    public SurfaceInfo(Object surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
