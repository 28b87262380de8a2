/*
 * Holds direct references to the message screen's search icon and three text views, so callers
 * reach them without lookups; the constructor passes the root to ViewDataBinding with zero
 * observed fields, then stores each view.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block; being final, it keeps that value.
   */
  public static final int ZERO;

  public final ImageView searchIcon;

  public final TextView titleText;

  public final TextView redDotText;

  public final TextView friendText;

  static {
    ZERO = 0;
  }

  public FragmentMessageBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView searchIcon, TextView titleText, TextView redDotText, TextView friendText) {
    super((Object) _bindingComponent, _root, 0);
    this.searchIcon = searchIcon;
    this.titleText = titleText;
    this.redDotText = redDotText;
    this.friendText = friendText;
  }
}
