package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the content a view receives.
 */
public interface d_2 {
    void setFlags(int flags);

    void setExtras(Bundle extras);

    void setUri(Uri uri);

    ContentInfoCompat build();
}
