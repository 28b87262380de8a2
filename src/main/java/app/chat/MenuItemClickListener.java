package app.chat;

import android.view.View;

/**
 * A tap on one entry of a popup menu: runs its action and closes the menu.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final PopupMenuBuilder builder;
    public final int index;

    public MenuItemClickListener(PopupMenuBuilder builder, int index) {
        this.builder = builder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (builder.callback != null) {
            builder.callback.onItemClick(index);
        }
        builder.dismiss();
    }
}
