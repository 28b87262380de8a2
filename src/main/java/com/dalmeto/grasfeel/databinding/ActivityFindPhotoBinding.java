/*
 * Keeps one final, typed reference, the root RelativeLayout, set by the constructor; the 0 passed
 * to the base binding means no observed local fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFindPhotoBinding extends ViewDataBinding {
  public final RelativeLayout rlRoot;

  public ActivityFindPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rlRoot) {
    super((Object) _bindingComponent, _root, 0);
    this.rlRoot = rlRoot;
  }
}
