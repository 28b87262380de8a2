/*
 * Declares a load-error callback that takes a URI, an error and a flag, plus a reset method.
 */
package app.media.playlist;

import android.net.Uri;

import androidx.constraintlayout.widget.y_2;

public interface LoadErrorHandler {
    boolean onLoadError(Uri uri, y_2 error, boolean z);
    void reset();
}
