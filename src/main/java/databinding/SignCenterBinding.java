/*
 * Holds the views of the sign-in center screen, already found by the caller, as a ViewBinding.
 * Three fields are second names for views passed once: rootLayout for rootView, ivTitle for
 * ivBackground, and ivBanner for ivWheelBanner. getRoot returns the outer FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_sign_center, found by the activity. rootLayout and contentRoot are the
 * root itself; ivTitle is the background picture and ivBanner the wheel banner picture.
 */
public final class SignCenterBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout rootLayout;
    public final ImageView ivBack;
    public final ImageView ivBackground;
    public final ImageView ivTitle;
    public final ImageView ivRecords;
    public final ImageView ivService;
    public final ImageView ivWheelBanner;
    public final ImageView ivBanner;
    public final LinearLayout llDays;
    public final RecyclerView rvGoods;
    public final NestedScrollView scrollContent;
    /**
     * contentRoot has its own constructor parameter, so it is a different FrameLayout from
     * rootView.
     */
    public final FrameLayout contentRoot;
    public final TextView tvPoints;
    public final TextView tvSign;
    public final TextView tvState;
    public final FrameLayout wheelBanner;

    /**
     * The constructor takes fourteen views for seventeen fields, with three fields filled from
     * other arguments. Arguments are matched by position, so passing two views of the same type in
     * the wrong order still compiles.
     */
    public SignCenterBinding(FrameLayout rootView, ImageView ivBack, ImageView ivBackground,
            ImageView ivRecords, ImageView ivService, ImageView ivWheelBanner, LinearLayout llDays,
            RecyclerView rvGoods, NestedScrollView scrollContent, FrameLayout contentRoot,
            TextView tvPoints, TextView tvSign, TextView tvState, FrameLayout wheelBanner) {
        this.rootView = rootView;
        // rootLayout and rootView always point to the same FrameLayout.
        this.rootLayout = rootView;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        // ivTitle holds the same ImageView as ivBackground, so setting an image through either
        // name changes the one view.
        this.ivTitle = ivBackground;
        this.ivRecords = ivRecords;
        this.ivService = ivService;
        this.ivWheelBanner = ivWheelBanner;
        // ivBanner holds the same ImageView as ivWheelBanner. It is not the wheelBanner
        // FrameLayout.
        this.ivBanner = ivWheelBanner;
        this.llDays = llDays;
        this.rvGoods = rvGoods;
        this.scrollContent = scrollContent;
        this.contentRoot = contentRoot;
        this.tvPoints = tvPoints;
        this.tvSign = tvSign;
        this.tvState = tvState;
        this.wheelBanner = wheelBanner;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
