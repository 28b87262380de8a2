/*
 * Holds typed references to three views of the activity_shake_mode layout: the ivBg ImageView, a
 * SeekBar and the tvSensitivity TextView. They are passed in through the constructor, and inflate
 * builds an instance from the layout.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalmeto.grasfeel.R;

public abstract class ActivityShakeModeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView ivBg;

  public final SeekBar seekbar;

  public final TextView tvSensitivity;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityShakeModeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBg, SeekBar seekbar, TextView tvSensitivity) {
    // Field count 0, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.ivBg = ivBg;
    this.seekbar = seekbar;
    this.tvSensitivity = tvSensitivity;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityShakeModeBinding inflate(LayoutInflater inflater) {
    // The root comes back detached, and the caller attaches it.
    return inflateInternal(inflater, R.layout.activity_shake_mode, null, false, null);
  }
}
