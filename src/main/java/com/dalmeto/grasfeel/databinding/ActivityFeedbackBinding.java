/*
 * Declares the feedback screen's typed views: content input, character count, photo grid and photo
 * text, submit button, and title icons. The constructor stores each view and registers zero
 * observable fields. inflate builds the binding from R.layout.activity_feedback with no parent.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Always 0, as passed to the super constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final Button submitButton;
    public final ImageView rightIcon;
    /**
     * MyGridView is the app's own grid type; the Impl casts slot 10 (photoList) to it.
     */
    public final MyGridView photoGrid;
    public final EditText contentEdit;
    public final TextView countText;
    public final TextView photoText;
    /**
     * The Impl fills this with slot 0, whose tag it clears, rather than with rlFk's slot 7.
     */
    public final RelativeLayout fkLayout;
    public final ImageView backIcon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root
        , EditText contentEdit, ImageView backIcon, ImageView rightIcon
        , RelativeLayout fkLayout, MyGridView photoGrid
        , Button submitButton, TextView countText
        , TextView photoText
        ) {
        // The Object cast picks the ViewDataBinding constructor taking an Object component; 0 is
        // the observable-field count.
        super((Object) bindingComponent, root, 0);
        // Parameters arrive in constructor order: content, back icon, right icon, layout, grid,
        // button, count text, photo text.
        this.submitButton = submitButton;
        this.rightIcon = rightIcon;
        this.photoGrid = photoGrid;
        this.contentEdit = contentEdit;
        this.countText = countText;
        this.photoText = photoText;
        this.fkLayout = fkLayout;
        this.backIcon = backIcon;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // Returns a detached root, since the parent is null and attach is false.
        return inflateInternal(inflater, R.layout.activity_feedback, null, false, null);
    }
}
