/*
 * Forwards a tap on a friend-request row to the adapter's IndexCallback as onIndex(position),
 * doing nothing when no listener is set; whatever the mode, the same call is made.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final FriendApplyAdapter owner;
    public final int position;
    public final int mode;

    public ItemClickListener2(FriendApplyAdapter owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            IndexCallback cb = owner.listener;
            if (cb != null) cb.onIndex(position);
        } else {
            IndexCallback cb = owner.listener;
            if (cb != null) cb.onIndex(position);
        }
    }
}
