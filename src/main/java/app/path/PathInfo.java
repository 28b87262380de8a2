package app.path;

import java.io.File;

/**
 * A path met while walking a folder, with how deep it is.
 */
public final class PathInfo {
    public final File file;
    public final int depth;

    public PathInfo(File file, int depth) {
        this.file = file;
        this.depth = depth;
    }
}
