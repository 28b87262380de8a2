/*
 * Holds the swipe screen's drag container frame and one image view as final fields assigned once
 * in the constructor. The binding observes no data fields, so it never rebinds in response to data
 * changes.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHdSwipeBinding extends ViewDataBinding {
  /**
   * Zero observed fields, matching the literal 0 given to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final FrameLayout dragContainer;

  public final ImageView kdImage;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentHdSwipeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout dragContainer, ImageView kdImage) {
    // Casting to Object picks the untyped-component constructor; 0 disables field observation.
    super((Object) _bindingComponent, _root, 0);
    this.dragContainer = dragContainer;
    this.kdImage = kdImage;
  }
}
