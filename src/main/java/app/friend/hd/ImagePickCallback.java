package app.friend.hd;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.dalmeto.grasfeel.ui.message.FriendChatActivity;

import result.ResultCallback;

/**
 * Type 0 takes an ActivityResult and reads the Uri from its data Intent. Any other type receives
 * the Uri directly.
 */
public final class ImagePickCallback implements ResultCallback {

    public final int type;
    public final FriendChatActivity activity;

    public ImagePickCallback(FriendChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(Object objectValue) {
        switch (this.type) {

            case 0: {
                ActivityResult r = (ActivityResult) objectValue;
                if (r != null) {
                    Intent data = r.getData();
                    // -1 is Activity.RESULT_OK. A cancelled result, missing data, missing helper
                    // or null Uri is dropped silently.
                    if (r.getResultCode() == -1) {
                        if (data != null) {
                            if (activity.helper != null) {
                                Uri imageUri = data.getData();
                                if (imageUri != null) {
                                    activity.helper.onSuccess(imageUri);
                                }
                            }
                        }
                    }
                }
                return;
            }

            default: {
                Uri photoUri = (Uri) objectValue;
                // A null Uri or a missing helper is ignored.
                if (photoUri != null) {
                    if (activity.helper != null) {
                        activity.helper.onSuccess(photoUri);
                    }
                }
                return;
            }
        }
    }
}
