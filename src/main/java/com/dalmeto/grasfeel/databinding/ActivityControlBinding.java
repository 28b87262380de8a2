/*
 * Holds the control screen's one typed view, viewClose, as a plain View, and registers zero
 * observable fields with ViewDataBinding.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityControlBinding extends ViewDataBinding {
    public final View viewClose;

    public ActivityControlBinding(DataBindingComponent bindingComponent, View root
        , View viewClose) {
        super((Object) bindingComponent, root, 0);
        this.viewClose = viewClose;
    }

}
