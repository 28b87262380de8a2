package app.adapter;

import android.view.View;

/**
 * Routes a row click to ItemActionListener by type. Types 0, 1 and 2 are item, follow and comment;
 * any other value means "more".
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final ClickDispatcher dispatcher;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickDispatcher clickDispatcher = this.dispatcher;
        int itemPosition = this.position;
        switch (this.type) {
            // dispatcher.listener must implement ItemActionListener, or the cast throws
            // ClassCastException.
            case 0:
                ((ItemActionListener) clickDispatcher.listener).onItemClicked(itemPosition);
                return;
            case 1:
                ((ItemActionListener) clickDispatcher.listener).onFollowClicked(itemPosition);
                return;
            case 2:
                ((ItemActionListener) clickDispatcher.listener).onCommentClicked(itemPosition);
                return;
            default:
                ((ItemActionListener) clickDispatcher.listener).onMoreClicked(itemPosition);
                return;
        }
    }

    public ItemClickListener(ClickDispatcher clickDispatcher, int position, int type) {
        this.type = type;
        this.dispatcher = clickDispatcher;
        this.position = position;
    }
}
