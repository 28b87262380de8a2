/*
 * Holds final references to an image, a root and three text views, each set once by the
 * constructor and passed on by position.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatMoreBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    /**
     * Set from the first view argument after the root.
     */
    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ActivityChatMoreBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView, RelativeLayout rootLayout, TextView firstText, TextView secondText
        , TextView thirdText) {
        // Passes 0 observable fields and casts the component to Object to select that base
        // constructor overload.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        // firstText, secondText and thirdText are bound by argument position, so callers must pass
        // them in that order.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
