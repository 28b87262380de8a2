/*
 * Handles taps on the video play screen; the action passed at construction picks what a tap does.
 * Actions 0 and 1 restart playback from the activity's video source, 2 closes the screen, and any
 * other value copies the local video file into the device's shared Movies folder under an
 * app-named subfolder. On Android Q and later the copy goes through a pending MediaStore entry
 * that is published after the bytes are written; on older versions it is written straight to the
 * public directory and then handed to the media scanner.
 */
package app.chat.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.chat.VideoPlayActivity;
import com.google.common.io.Files;

import app.file.UriPathUtils;
import app.ui2.AppUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class VideoClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;
    public final int action;

    public VideoClickListener(VideoPlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Restarting means release, then set the source URL again, then start, so the player
        // begins from the start instead of resuming its old state.
        switch (this.action) {
            case 0:
                activity.binding.videoPlayer.release();
                activity.binding.videoPlayer.setUrl(activity.videoSource);
                activity.binding.videoPlayer.start();
                break;

            case 1:
                activity.binding.videoPlayer.release();
                activity.binding.videoPlayer.setUrl(activity.videoSource);
                activity.binding.videoPlayer.start();
                break;

            case 2:
                activity.finish();
                break;

            default:
                // With no video URI the save is skipped and no toast appears.
                if (activity.videoUri != null) {

                    ContentResolver contentResolver;
                    Uri insert;
                    final String videoPath = activity.videoUri.getPath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Q and later, an empty path skips the MediaStore write entirely.
                        if (!TextUtils.isEmpty(videoPath)) {
                            final int lastSlashIndex = videoPath.lastIndexOf('/');
                            // The display name is the text after the last slash, for example
                            // "/a/b/clip.mp4" gives "clip.mp4"; a path with no slash is used
                            // whole.
                            final String fileName = lastSlashIndex >= 0 ? videoPath.substring(lastSlashIndex + 1 ) : videoPath;
                            final String extension = Files.getFileExtension(videoPath);
                            
                            // The MIME type comes from the extension alone, so "mp4" maps to the
                            // platform's video type; an unknown extension yields null.
                            final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            final long currentTimeMillis = System.currentTimeMillis();
                            final ContentValues contentValues = new ContentValues();

                            // MediaStore date columns are in seconds, so milliseconds are divided
                            // by 1000, for example 12,345 ms becomes 12.
                            final long seconds = currentTimeMillis / 1000;
                            contentValues.put("date_added", Long.valueOf(seconds));
                            contentValues.put("date_modified", Long.valueOf(seconds));
                            contentValues.put("_display_name", fileName);
                            contentValues.put("mime_type", mimeType);
                            insert = MediaStore.Video.Media.getContentUri("external_primary");
                            // Marking the row pending keeps it hidden from other apps until the
                            // copy finishes and the flag is cleared at the end.
                            contentValues.put("is_pending", Integer.valueOf(1));
                            // The relative path places the file under Movies/<app name>/ on
                            // primary external storage.
                            contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/" + UriPathUtils.getAppName(this.activity) + "/");
                            contentResolver = this.activity.getContentResolver();
                            try {
                                // If the insert is rejected with an IllegalArgumentException the
                                // URI becomes null and the method returns below without a toast.
                                insert = contentResolver.insert(insert, contentValues);
                            } catch (IllegalArgumentException e) {
                                e.getMessage();
                                insert = null;
                            }
                            if (insert != null) {
                                final VideoPlayActivity scanContext = this.activity;
                                BufferedOutputStream bufferedOutputStream = null;
                                FileInputStream fileInputStream = null;
                                try {
                                    // Bytes flow from the file path into the stream the resolver
                                    // opens for the new row.
                                    bufferedOutputStream = new BufferedOutputStream(contentResolver.openOutputStream(insert));
                                    fileInputStream = new FileInputStream(videoPath);
                                    final byte[] buffer = new byte[1024];
                                    // The loop copies 1024-byte chunks and writes only the count
                                    // read each time, so the last partial chunk is not padded;
                                    // read returns -1 at end of file.
                                    while (true) {
                                        final int read = fileInputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        bufferedOutputStream.write(buffer, 0, read);
                                    }
                                    // A failure while closing is only printed, so the row is still
                                    // published.
                                    try {
                                        fileInputStream.close();
                                        bufferedOutputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    // Clearing the values first means the update changes only the
                                    // pending flag, which makes the finished video visible.
                                    contentValues.clear();
                                    contentValues.put("is_pending", Integer.valueOf(0));
                                    contentResolver.update(insert, contentValues, null, null);
                                    // The scan is given the content URI and the same MIME type
                                    // used for the insert.
                                    MediaScannerConnection.scanFile(scanContext, new String[]{insert.toString()}, new String[]{mimeType}, null);
                                } catch (IOException e) {
                                    // 复制失败时关闭流并删除已插入的媒体记录
                                    try {
                                        if (fileInputStream != null) {
                                            fileInputStream.close();
                                        }
                                        if (bufferedOutputStream != null) {
                                            bufferedOutputStream.close();
                                        }
                                    } catch (IOException closeException) {
                                        closeException.printStackTrace();
                                    }
                                    // Deleting the inserted row after a failed copy leaves no
                                    // empty entry in the gallery, and returning skips the success
                                    // toast.
                                    contentResolver.delete(insert, null, null);
                                    return;
                                } catch (Throwable t) {
                                    try {
                                        if (fileInputStream != null) {
                                            fileInputStream.close();
                                        }
                                        if (bufferedOutputStream != null) {
                                            bufferedOutputStream.close();
                                        }
                                    } catch (IOException closeException) {
                                        closeException.printStackTrace();
                                    }
                                    throw t;
                                }
                            } else {
                                return;
                            }


                        }
                    } else {
                        // Before Q the target is the public Movies directory plus an app-named
                        // subfolder, created with any missing parents.
                        final String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" +
                                UriPathUtils.getAppName(this.activity) + "/";
                        final File file = new File(dirPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        final int lastSlashIndex = videoPath.lastIndexOf('/');
                        // The target file keeps the source file name, as in the branch above.
                        final String filePath = dirPath + (lastSlashIndex >= 0 ? videoPath.substring(lastSlashIndex + 1) : videoPath);
                        final File targetFile = new File(filePath);
                        // An existing file with that name is deleted first so the copy replaces
                        // it.
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                        final VideoPlayActivity scanContext = this.activity;
                        BufferedOutputStream bufferedOutputStream = null;
                        FileInputStream fileInputStream = null;
                        try {
                            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
                            fileInputStream = new FileInputStream(videoPath);
                            final byte[] buffer = new byte[1024];
                            while (true) {
                                final int read = fileInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                bufferedOutputStream.write(buffer, 0, read);
                            }
                            // As above, a close failure is only printed and the scan still runs.
                            try {
                                fileInputStream.close();
                                bufferedOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Scanning the new file path with its MIME type makes the video appear
                            // in media apps.
                            final String[] paths = {filePath};
                            final String[] mimeTypes = {MimeTypeMap.getSingleton().getMimeTypeFromExtension(Files.getFileExtension(videoPath))};
                            MediaScannerConnection.scanFile(scanContext, paths, mimeTypes, null);
                        } catch (IOException e) {
                            try {
                                if (fileInputStream != null) {
                                    fileInputStream.close();
                                }
                                if (bufferedOutputStream != null) {
                                    bufferedOutputStream.close();
                                }
                            } catch (IOException closeException) {
                                closeException.printStackTrace();
                            }
                            return;
                        } catch (Throwable t) {
                            try {
                                if (fileInputStream != null) {
                                    fileInputStream.close();
                                }
                                if (bufferedOutputStream != null) {
                                    bufferedOutputStream.close();
                                }
                            } catch (IOException closeException) {
                                closeException.printStackTrace();
                            }
                            throw t;
                        }
                    }

                    // This toast is shown once the save branch finishes without a failed insert, copy
                    // or rethrow.
                    AppUtils.showToast(this.activity.getString(R.string.save_file_success));
                }
                // Each save path that completes normally reaches here after the toast.
                break;
        }
    }

}
