/*
 * Holds final references to seven views of the voice control screen: a circular progress view,
 * three images, a seek bar and two text views. The constructor sets them once and nothing
 * reassigns them. The binding observes no data fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.common.CircleProgressView;

public abstract class ActivityVoiceControlModeBinding extends ViewDataBinding {
  /**
   * Count of observed local fields, set to zero in the static block; it must stay equal to the
   * literal 0 passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final CircleProgressView circleProgressView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final SeekBar seekBar;

  public final TextView firstTextView;

  public final TextView secondTextView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityVoiceControlModeBinding(DataBindingComponent _bindingComponent, View _root,
      CircleProgressView circleProgressView, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, SeekBar seekBar, TextView firstTextView,
      TextView secondTextView) {
    // Casting to Object selects the ViewDataBinding constructor that takes a plain component, and
    // the 0 tells the base class to track no fields.
    super((Object) _bindingComponent, _root, 0);
    this.circleProgressView = circleProgressView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.seekBar = seekBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
