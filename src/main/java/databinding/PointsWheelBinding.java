/*
 * Holds the views of the points wheel screen, already found by the caller, as a ViewBinding. The
 * constructor only stores what it is given, and getRoot returns the outer FrameLayout. The view
 * passed as rvWinners is stored in both rvWinners and wheelList.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmeto.grasfeel.ui.mine.PointsWheelView;

/**
 * Views of activity_points_wheel, found by the activity. wheelList is the winners list.
 */
public final class PointsWheelBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout balanceButton;
    public final LinearLayout content;
    public final ImageView ivBack;
    public final ImageView ivBase;
    public final ImageView ivService;
    public final FrameLayout prizesButton;
    public final RecyclerView rvWinners;
    public final RecyclerView wheelList;
    public final LinearLayout spinButton;
    public final TextView tvBalance;
    public final TextView tvCost;
    public final TextView tvSpin;
    public final TextView tvWinnersState;
    /**
     * The wheel is the app's own PointsWheelView, not a stock widget.
     */
    public final PointsWheelView wheel;

    /**
     * The constructor takes fourteen views for fifteen fields, because wheelList has no parameter
     * of its own. Arguments are matched by position, so spinButton must come right after
     * rvWinners.
     */
    public PointsWheelBinding(FrameLayout rootView, LinearLayout balanceButton, LinearLayout content,
            ImageView ivBack, ImageView ivBase, ImageView ivService, FrameLayout prizesButton,
            RecyclerView rvWinners, LinearLayout spinButton, TextView tvBalance, TextView tvCost,
            TextView tvSpin, TextView tvWinnersState, PointsWheelView wheel) {
        this.rootView = rootView;
        this.balanceButton = balanceButton;
        this.content = content;
        this.ivBack = ivBack;
        this.ivBase = ivBase;
        this.ivService = ivService;
        this.prizesButton = prizesButton;
        this.rvWinners = rvWinners;
        // wheelList is the same RecyclerView as rvWinners, so changing the adapter or layout
        // through one name changes it for both.
        this.wheelList = rvWinners;
        this.spinButton = spinButton;
        this.tvBalance = tvBalance;
        this.tvCost = tvCost;
        this.tvSpin = tvSpin;
        this.tvWinnersState = tvWinnersState;
        this.wheel = wheel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
