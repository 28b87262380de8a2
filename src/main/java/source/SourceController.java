package source;

import surface.SurfaceInfo;

/**
 * Keeps the surface that the source renders to.
 */
public class SourceController {
    public SurfaceInfo surface;

    public void apply(SurfaceInfo info) {
        this.surface = info;
    }
}
