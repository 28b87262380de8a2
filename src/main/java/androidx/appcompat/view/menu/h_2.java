package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A cascading popup menu: the menus it shows (g entries, outermost first) and the handler that
 * runs the delayed sub-menu opening on hover.
 */
public class h_2 {
    public final Handler o = new Handler(Looper.getMainLooper());
    public final ArrayList<g> t = new ArrayList<>();
}
