package storage;

import com.dalmeto.grasfeel.base.GFApplication;

import java.io.File;

/**
 * The app's storage folders for chat media.
 */
public final class FileExtensions {
    public static final String[] DIRECTORIES = {"image", "voice", "video", "file", "record"};

    private FileExtensions() {
    }

    /** Creates every media folder under the app's files folder that is not there yet. */
    public static void ensureDirectories() {
        File root = GFApplication.instance.getFilesDir();
        for (String name : DIRECTORIES) {
            File dir = new File(root, name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }
}
