/*
 * Holds the share screen's referral text, share icon and publish text as final fields; the
 * constructor passes the root to ViewDataBinding with zero observed fields, then stores each view.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShareBinding extends ViewDataBinding {
  /**
   * Always 0, set in the static block.
   */
  public static final int ZERO;

  public final TextView referralText;

  public final ImageView shareIcon;

  public final TextView publishText;

  static {
    ZERO = 0;
  }

  public FragmentShareBinding(DataBindingComponent _bindingComponent, View _root,
      TextView referralText, ImageView shareIcon, TextView publishText) {
    super((Object) _bindingComponent, _root, 0);
    this.referralText = referralText;
    this.shareIcon = shareIcon;
    this.publishText = publishText;
  }
}
