package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Runs after hovering an item: closes the menu shown after the hovered one, and opens the item's
 * sub-menu if it has one.
 */
public final class f_2 implements Runnable {
    public final Object c;
    public final g d;
    public final MenuItem e;
    public final MenuBuilder f;

    public f_2(Object owner, g next, MenuItem item, MenuBuilder menu) {
        this.c = owner;
        this.d = next;
        this.e = item;
        this.f = menu;
    }

    @Override
    public void run() {
        if (d != null) {
            d.b.close(false);
        }
        if (e.isEnabled() && e.hasSubMenu()) {
            f.performItemAction(e, 4);
        }
    }
}
