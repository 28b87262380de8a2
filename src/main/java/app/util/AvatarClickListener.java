/*
 * Handles clicks on MoreAvatarsActivity. Index 0 only closes the activity. Any other index first
 * stores the activity's selectedIndex under avatarIndex and then closes it.
 */
package app.util;

import android.view.View;

import com.dalmeto.grasfeel.ui.mine.MoreAvatarsActivity;

import app.ui2.AppUtils;

public final class AvatarClickListener implements View.OnClickListener {
    public final MoreAvatarsActivity activity;
    public final int index;

    public AvatarClickListener(MoreAvatarsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int defaultFlag = MoreAvatarsActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            default:
                // MineFragment.loadUserData writes -1 under this same key each time it runs.
                AppUtils.putInt(activity.selectedIndex, "avatarIndex");
                activity.finish();
                return;
        }
    }
}
