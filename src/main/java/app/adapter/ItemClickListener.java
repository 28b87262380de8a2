/*
 * Turns a click on a list row into one of four ItemActionListener calls on the dispatcher's
 * avatarUrl object, passing the row position stored at construction. The type given to the
 * constructor picks the call: 0 is item, 1 is follow, 2 is comment, and anything else is more. The
 * position is fixed when the listener is built, so a new listener is needed whenever a row is
 * rebound.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final MultiItemAdapter dispatcher;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiItemAdapter clickDispatcher = this.dispatcher;
        int itemPosition = this.position;
        switch (this.type) {
            // dispatcher.avatarUrl must implement ItemActionListener, or the cast throws
            // ClassCastException.
            case 0:
                ((ItemActionListener) clickDispatcher.avatarUrl).onItemClicked(itemPosition);
                return;
            case 1:
                ((ItemActionListener) clickDispatcher.avatarUrl).onFollowClicked(itemPosition);
                return;
            case 2:
                ((ItemActionListener) clickDispatcher.avatarUrl).onCommentClicked(itemPosition);
                return;
            // Any type other than 0, 1 or 2 lands here, including negative values, so it is
            // handled as the more action.
            default:
                ((ItemActionListener) clickDispatcher.avatarUrl).onMoreClicked(itemPosition);
                return;
        }
    }

    public ItemClickListener(MultiItemAdapter clickDispatcher, int position, int type) {
        this.type = type;
        this.dispatcher = clickDispatcher;
        this.position = position;
    }
}
