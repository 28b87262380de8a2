package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The content a view receives: its clip, source and flags, and the platform object it wraps.
 */
public interface f_2 {
    ClipData d();

    int getFlags();

    int getSource();

    ContentInfo K();
}
