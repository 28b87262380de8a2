package androidx.emoji2.text;

import android.content.Context;

/**
 * Loads the emoji metadata from the system's emoji font provider found with the context a.
 */
public final class l_2 {
    public final Context a;

    public l_2(Context context) {
        a = context;
    }
}
