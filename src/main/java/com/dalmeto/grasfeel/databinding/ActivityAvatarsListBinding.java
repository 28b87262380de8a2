/*
 * Exposes the avatar list screen's grid, back icon, root and submit button as final fields,
 * assigned once from views the subclass finds. A static inflate creates the layout detached and
 * returns it as this type.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

public abstract class ActivityAvatarsListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    static {
        // No observable fields, in line with the 0 passed to the base constructor.
        LOCAL_FIELD_COUNT = 0;
    }
    public final MyGridView feedbackList;
    public final ImageView ivBack;
    /**
     * Receives the root view itself, slot 0 in the subclass.
     */
    public final RelativeLayout rootLayout;
    public final Button submitBtn;

    public ActivityAvatarsListBinding(DataBindingComponent _bindingComponent, View _root
        , MyGridView feedbackList, ImageView ivBack, RelativeLayout rootLayout, Button submitBtn) {
        // Casting to Object picks the base constructor overload that takes an Object.
        super((Object) _bindingComponent, _root, 0);
        this.feedbackList = feedbackList;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.submitBtn = submitBtn;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityAvatarsListBinding inflate(LayoutInflater inflater) {
        // With no parent and attach set to false, the caller must place the returned root on
        // screen.
        return inflateInternal(inflater, R.layout.activity_avatars_list, null, false, null);
    }
}
