package androidx.transition;

import android.text.TextUtils;

import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

import java.util.ArrayList;

import app.file.StringCallback;

/**
 * Callback picked by type. Type 3: the copy of an image chosen in the moment editor is done; a
 * holds the screen and b the uri string that was pending.
 */
public final class i_2 implements StringCallback {
    public final int type;
    public final Object a;
    public final Object b;

    public i_2(int type, Object a, Object b) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    /**
     * Type 3: the pending uri is dropped, the copied path (if any) joins the chosen images, and the
     * list is shown again.
     */
    @Override
    public void onResult(String path) {
        if (type == 3) {
            PublishMomentActivity activity = (PublishMomentActivity) a;
            activity.imageManager.d--;
            activity.pendingImageUris.remove((String) b);
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (!TextUtils.isEmpty(path)) {
                ((ArrayList<String>) activity.imageManager.f).add(path);
            }
            activity.updateImageList();
        }
    }
}
