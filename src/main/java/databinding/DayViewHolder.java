/*
 * Holds the views of one day cell, already found by the caller, as a ViewBinding whose getRoot
 * returns the outer LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one item_sign_day cell.
 */
public final class DayViewHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout dayCard;
    public final ImageView ivReward;
    public final TextView tvDate;
    public final TextView tvReward;

    public DayViewHolder(LinearLayout rootView, LinearLayout dayCard, ImageView ivReward,
            TextView tvDate, TextView tvReward) {
        // The constructor stores each argument unchanged and checks none for null, so a missing
        // view fails only where it is used.
        this.rootView = rootView;
        this.dayCard = dayCard;
        this.ivReward = ivReward;
        this.tvDate = tvDate;
        this.tvReward = tvReward;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
