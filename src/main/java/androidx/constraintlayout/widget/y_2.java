package androidx.constraintlayout.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.ui2.AppUtils;
import app.ui2.Releasable;

/**
 * Shared by several holders. Built from a list, it is the moment editor's image list: f the
 * chosen paths, d the images still being copied. Built from a flag, a type and a screen, it is
 * the answer to a permission request: type 3 for the feedback screen (flag 1 camera, 2 gallery),
 * type 4 for the moment editor (camera). It also stands for the cache options of the video proxy
 * and the load error of a playlist.
 */
public final class y_2 implements Releasable {
    public final int a;
    public int d;
    public Object f;

    public y_2(ArrayList<String> paths) {
        this.a = 0;
        this.f = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
    }

    public y_2(int flag, int type, Object screen) {
        this.d = flag;
        this.a = type;
        this.f = screen;
    }

    /**
     * Images that may still be added: 9 less those chosen and those being copied.
     */
    public final int j() {
        return 9 - ((ArrayList) f).size() - d;
    }

    /**
     * True while an image is still being copied.
     */
    public final boolean l() {
        return d > 0;
    }

    /**
     * The permissions were granted.
     */
    @Override
    public final void close() {
        switch (a) {
            case 3: {
                FeedbackActivity activity = (FeedbackActivity) f;
                if (d == 2) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, 10001);
                } else {
                    File file = newPhotoFile(activity);
                    if (file != null) {
                        activity.imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                        startCamera(activity, activity.imageUri);
                    }
                }
                return;
            }
            case 4: {
                PublishMomentActivity activity = (PublishMomentActivity) f;
                File file = newPhotoFile(activity);
                if (file != null) {
                    activity.cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    startCamera(activity, activity.cameraUri);
                }
                return;
            }
        }
    }

    /**
     * The permissions were refused.
     */
    @Override
    public final void open() {
        if (a == 3 || a == 4) {
            Activity activity = (Activity) f;
            AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
        }
    }

    /**
     * An empty "IMG_<millis>.jpg" in the app's pictures folder, or null with a tip when it cannot
     * be made.
     */
    public static File newPhotoFile(Activity activity) {
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!file.exists() && !file.createNewFile()) {
                AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
                return null;
            }
        } catch (IOException e) {
            AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
            return null;
        }
        return file;
    }

    /**
     * Starts the camera with request 10003, writing the photo to uri.
     */
    public static void startCamera(Activity activity, android.net.Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri("photo", uri));
        try {
            activity.startActivityForResult(intent, 10003);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
        }
    }
}
