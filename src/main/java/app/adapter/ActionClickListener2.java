/*
 * Handles a click on a list row by passing the row's stored position to openUserHome on the
 * ShareMsgRefreshListener held in the dispatcher's avatarUrl field. The type 0 case and the
 * default case run the same steps, so the stored type does not change the outcome. If avatarUrl is
 * null, the click does nothing.
 */
package app.adapter;

import android.view.View;

import app.friend.hd.ShareMsgRefreshListener;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final MultiItemAdapter dispatcher;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiItemAdapter clickDispatcher = this.dispatcher;
        int itemPosition = this.position;
        switch (this.type) {
            case 0:
                // A null avatarUrl passes the cast and is then skipped. A non-null value of any
                // other type throws ClassCastException here.
                ShareMsgRefreshListener shareMsgRefreshListener = (ShareMsgRefreshListener) clickDispatcher.avatarUrl;
                if (shareMsgRefreshListener != null) {
                    shareMsgRefreshListener.openUserHome(itemPosition);
                    return;
                }
                return;
            default:
                ShareMsgRefreshListener otherListener = (ShareMsgRefreshListener) clickDispatcher.avatarUrl;
                if (otherListener != null) {
                    otherListener.openUserHome(itemPosition);
                    return;
                }
                return;
        }
    }

    /**
     * The arguments come in the order dispatcher, position, type, which differs from the order the
     * fields are declared in.
     */
    public ActionClickListener2(MultiItemAdapter clickDispatcher, int position, int type) {
        this.type = type;
        this.dispatcher = clickDispatcher;
        this.position = position;
    }
}
