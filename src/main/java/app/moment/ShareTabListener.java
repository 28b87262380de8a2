/*
 * Routes the three ShareFragment header taps: index 0 and 1 switch to the matching page and
 * restyle the labels, and any other index opens PublishMomentActivity.
 */
package app.moment;

import android.view.View;

import app.ui2.AppUtils;

import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

public final class ShareTabListener implements View.OnClickListener {

    public final int index;
    public final ShareFragment owner;

    public ShareTabListener(ShareFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // The page is picked from the view passed here, not from v, so the index alone
                // fixes the tab.
                owner.switchTab(owner.binding.publishText);
                owner.highlightTab(1);
                break;
            case 1:
                owner.switchTab(owner.binding.referralText);
                owner.highlightTab(2);
                break;
            default:
                AppUtils.startActivity(owner.getActivity(), PublishMomentActivity.class);
                break;
        }
    }
}
