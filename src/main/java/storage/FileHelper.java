package storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies picked files into the app's cache so a web page can upload them.
 */
public final class FileHelper {
    public final Context context;
    /** The folder the copies go to. */
    public final Object file;

    public FileHelper(Context context) {
        this.context = context;
        this.file = new File(context.getCacheDir(), "web_upload");
    }

    /** Deletes a file or a folder with all it holds. */
    public static void delete(File target) {
        if (target == null || !target.exists()) {
            return;
        }
        File[] children = target.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        target.delete();
    }

    /** Copies uri into the cache folder and returns the copy's uri; null when cancelled or on error. */
    public Uri copyUri(Uri uri, CancellationSignal signal) {
        File dir = (File) file;
        dir.mkdirs();
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null, signal)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0).replaceAll("[/\\\\]", "_");
            }
        } catch (RuntimeException ignored) {
        }
        File out = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                out.delete();
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (signal != null && signal.isCanceled()) {
                    out.delete();
                    return null;
                }
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            out.delete();
            return null;
        }
        return Uri.fromFile(out);
    }
}
