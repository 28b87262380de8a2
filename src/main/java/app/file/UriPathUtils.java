/*
 * Turns Android content and file URIs into filesystem paths. Before Q, getPathFromUri resolves
 * storage, download and media document URIs from their document ids, reading the _data column
 * through queryDataColumn. On Q and later it copies the content into the cache directory through
 * copyContentToCache. resolveFileAsync runs that copy on a single background thread and posts the
 * result to the main thread. Failure gives null from queryDataColumn but an empty string from
 * copyContentToCache, so getPathFromUri callers may see either.
 */
package app.file;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.media.AudioAttributesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class UriPathUtils {

    // --- 异步支持，避免在主线程做阻塞 IO（例如大文件复制） ---
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    /**
     * The single IO thread runs queued copies one at a time in submission order; this main-looper
     * handler delivers their results where views can be touched.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the application label, or an empty string when the label is empty or the package
     * lookup fails.
     */
    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            packageManager.getApplicationLabel(applicationInfo);
            CharSequence label = applicationInfo.loadLabel(packageManager);
            if (!TextUtils.isEmpty(label)) {
                return label.toString();
            }
            return "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context 上下文对象
     * @param uri     The Uri to query.
     */
    public static String getPathFromUri(final Context context, final Uri uri) {

        if (context == null || uri == null) {
            return null;
        }

        // DocumentProvider
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
            // Document URIs are decoded only before Q; unmatched ones fall through to the generic
            // content query below.
            String docId;
            // ExternalStorageProvider
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:DCIM/a.jpg" maps to the external storage root
                // plus "/DCIM/a.jpg"; other volume types fall through.
                String[] split = docId.split(":");
                String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            // DownloadsProvider
            else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {

                docId = DocumentsContract.getDocumentId(uri);

                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));

                    return queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // Non-numeric ids fall through to the generic content query below.
                }
            }
            // MediaProvider
            else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {

                docId = DocumentsContract.getDocumentId(uri);

                String[] split = docId.split(":");
                String type = split[0];

                // Types other than image, video and audio leave this null.
                Uri contentUri = null;

                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The part after the colon is the row id, matched against _id in the chosen media
                // table.
                return queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        }

        // Android Q 及以上版本，将 content 复制到本地缓存目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, every content URI is copied to the cache and the copy's path is returned,
            // while file URIs return their own path.
            return copyContentToCache(context, uri);
        }

        // MediaStore (and general)
        if ("content".equalsIgnoreCase(uri.getScheme())) {

            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this authority the last path segment is returned as the path, without a
                // query.
                return uri.getLastPathSegment();
            }

            return queryDataColumn(context, uri, null, null);
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * 异步地将 Uri 复制到本地缓存并返回绝对路径（在 IO 线程执行），回调将在主线程调用。
     * 使用此方法可避免在主线程做耗时的大文件复制。
     */
    public static void resolveFileAsync(FragmentActivity activity, Uri uri, StringCallback callback) {
        // Invalid input is still answered through the main handler, so callers get the result on
        // the main thread in both cases.
        if (activity == null || uri == null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onResult("");
                }
            });
            return;
        }

        // The application context is used so the background copy holds no reference to the
        // activity.
        Context appCtx = activity.getApplicationContext();
        ioExecutor.execute(() -> {
            // 在 IO 线程做耗时的复制
            String path = copyContentToCache(appCtx, uri);
            // 回调到主线程
            mainHandler.post(() -> callback.onResult(path));
        });
    }

    /**
     * 将 content:// Uri 复制到应用缓存目录并返回文件绝对路径。若 Uri 为 FILE 则直接返回路径。
     */
    public static String copyContentToCache(Context context, Uri uri) {
        if (uri == null) return "";

        // 如果是 file 类型直接返回路径
        if ("file".equals(uri.getScheme())) {
            // A file URI needs no copy; its path, or an empty string, is returned as is.
            String p = uri.getPath();
            return p != null ? p : "";
        }

        ContentResolver resolver = context.getContentResolver();

        // 尝试获取原始文件名
        String name = null;
        Cursor cursor = null;
        try {
            // Only the display name is queried; any failure leaves the name null, and a fallback
            // name is used below.
            cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (idx >= 0) name = cursor.getString(idx);
            }
        } catch (Exception e) {
            // 忽略
        } finally {
            if (cursor != null) cursor.close();
        }

        if (name != null) {
            // Keeping only the last path part keeps the copy inside the cache directory; e.g.
            // "a/b/c.jpg" becomes "c.jpg".
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            // Empty, "." or ".." names become "uri_" plus the current time in milliseconds.
            name = "uri_" + System.currentTimeMillis();
        }

        File outFile;
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return "";

        outFile = new File(cacheDir, name);
        // 若文件已存在，附加时间戳以避免冲突
        if (outFile.exists()) {
            // An existing name gets a time suffix before its extension: "song.mp3" becomes
            // "song_<millis>.mp3". Because dot must be above 0, ".nomedia" gets no extension split
            // and becomes ".nomedia_<millis>".
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            String ext = dot > 0 ? name.substring(dot) : "";
            outFile = new File(cacheDir, base + "_" + System.currentTimeMillis() + ext);
        }

        // The output file is created when its stream opens, so a null input stream leaves an empty
        // file that is deleted.
        try (InputStream in = resolver.openInputStream(uri);
             FileOutputStream fos = new FileOutputStream(outFile)) {
            if (in == null) {
                //noinspection ResultOfMethodCallIgnored
                outFile.delete();
                return "";
            }

            // Android Q 及以上使用工具方法复制，否则使用缓冲复制
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AudioAttributesHelper.copy(in, fos);
            } else {
                // Before Q the copy runs through an 8 KB buffer until read returns -1.
                byte[] buf = new byte[8 * 1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }
        } catch (SecurityException | IOException e) {
            // 复制失败，删除可能产生的部分文件并返回空
            if (outFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                outFile.delete();
            }
            // Both streams are closed by the try-with-resources before this handler deletes the
            // partial file and returns an empty string.
            return "";
        }

        return outFile.getAbsolutePath();
    }

    /**
     * Returns the _data column of the first matching row, or null when there is no row or the
     * query throws; the cursor is closed in every case.
     */
    public static String queryDataColumn(final Context context, final Uri uri, final String selection,
                                         final String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (SecurityException se) {
            // 处理无法访问的 Uri，返回 null
            se.getMessage();
        } catch (Exception e) {
            // 捕获其他异常，避免直接崩溃
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
