/*
 * Task that reloads the moment detail for the activity behind the listener's context; both mode
 * branches run the same reload, and the context must be a MomentDetailActivity for the cast to
 * succeed.
 */
package app.moment;

import app.base.FriendshipListener;

import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

public final class MomentDetailRunnable implements Runnable {
    public final int mode;
    public final FriendshipListener target;

    public MomentDetailRunnable(FriendshipListener activity, int flag) {
        this.mode = flag;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                MomentDetailActivity.reloadDetail((MomentDetailActivity)target.context);
                return;
            default:
                MomentDetailActivity.reloadDetail((MomentDetailActivity)target.context);
                return;
        }
    }
}
