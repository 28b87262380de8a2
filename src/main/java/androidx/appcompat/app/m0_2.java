package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The activity window whose action menu the menu callbacks close.
 */
public class m0_2 {
    public Window w;

    /**
     * Tells the window's callback that the action menu panel closed.
     */
    public void p(MenuBuilder menu) {
        Window.Callback callback = w.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
