package videocapture;

import android.hardware.Camera;

public final class PictureCallback implements Camera.PictureCallback {
}
