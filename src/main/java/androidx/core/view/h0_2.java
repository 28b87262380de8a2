package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runs one step on a view, picked by type. Type 0 shows the soft keyboard for the view; type 2
 * lays out the view again once it is attached and shown.
 */
public final class h0_2 implements Runnable {
    public final int a;
    public final View b;

    public h0_2(int type, View view) {
        this.a = type;
        this.b = view;
    }

    @Override
    public void run() {
        switch (a) {
            case 0:
                ((InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(b, 0);
                return;
            case 2:
                b.requestLayout();
                return;
        }
    }
}
