package app.path;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paths under a folder; each one found is handed to onPathResult.
 */
public class PathResolver {
    public final List<File> found = new ArrayList<>();

    /** Records the path; a folder's children are listed in turn. Returns the path's file. */
    public Object onPathResult(PathInfo info, String operation) {
        found.add(info.file);
        File[] children = info.file.listFiles();
        if (children != null && "listRecursively".equals(operation)) {
            for (File child : children) {
                onPathResult(new PathInfo(child, info.depth + 1), operation);
            }
        }
        return info.file;
    }
}
