/*
 * Declares the feedback-detail screen's typed views. Two content texts and two grids are not all
 * stored: the first content text and both grids are kept, along with the title row's back icon,
 * title text and layout. The constructor stores them and registers zero observable fields with
 * ViewDataBinding. inflate builds an instance from R.layout.activity_feedback_detail with no
 * parent.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
    /**
     * Fixed at 0, matching the count given to super.
     */
    public static final int LOCAL_FIELD_COUNT;
    /**
     * feedbackList and feedbackList2 come from slots 5 and 10 (feedbackListView and
     * feedbackListView2).
     */
    public final MyGridView feedbackList;
    public final TextView contentText;
    public final ImageView backIcon;
    public final TextView titleText;
    public final MyGridView feedbackList2;
    public final RelativeLayout titleLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityFeedbackDetailBinding(DataBindingComponent bindingComponent, View root
        , TextView contentText, MyGridView feedbackList
        , MyGridView feedbackList2, ImageView backIcon
        , RelativeLayout titleLayout, TextView titleText) {
        // 0 means no local observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        // Parameters arrive as content text, two grids, back icon, title layout and title text.
        this.feedbackList = feedbackList;
        this.contentText = contentText;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.feedbackList2 = feedbackList2;
        this.titleLayout = titleLayout;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityFeedbackDetailBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the root is returned detached.
        return inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, null);
    }
}
