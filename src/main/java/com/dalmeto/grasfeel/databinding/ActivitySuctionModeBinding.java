/*
 * Holds typed references to the views of a suction mode screen: a LottieAnimationView
 * lavSuctionDh, the btnLongInhale Button, the ivBack and ivLongInhaleBg image views, and TextViews
 * including tvDeflate, tvLongInhale, tvLongTime, tvUsageTime, tvTitle and the three tvSuctionDesc
 * views. A subclass hands every view in through the constructor, and no observable fields are
 * tracked.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySuctionModeBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final Button btnLongInhale;

  public final ImageView ivBack;

  public final ImageView ivLongInhaleBg;

  public final LottieAnimationView lavSuctionDh;

  public final TextView tvDeflate;

  public final TextView tvLongInhale;

  public final TextView tvLongTime;

  public final TextView tvSuctionDesc;

  public final TextView tvSuctionDesc2;

  public final TextView tvSuctionDesc3;

  public final TextView tvTitle;

  public final TextView tvUsageTime;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order differs from the field declarations: tvUsageTime comes right after tvLongTime,
   * and tvTitle comes last. Callers must follow this order.
   */
  public ActivitySuctionModeBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnLongInhale, ImageView ivBack, ImageView ivLongInhaleBg,
      LottieAnimationView lavSuctionDh, TextView tvDeflate, TextView tvLongInhale,
      TextView tvLongTime, TextView tvUsageTime, TextView tvSuctionDesc, TextView tvSuctionDesc2,
      TextView tvSuctionDesc3, TextView tvTitle) {
    // Local field count 0, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.btnLongInhale = btnLongInhale;
    this.ivBack = ivBack;
    this.ivLongInhaleBg = ivLongInhaleBg;
    this.lavSuctionDh = lavSuctionDh;
    this.tvDeflate = tvDeflate;
    this.tvLongInhale = tvLongInhale;
    this.tvLongTime = tvLongTime;
    this.tvUsageTime = tvUsageTime;
    this.tvSuctionDesc = tvSuctionDesc;
    this.tvSuctionDesc2 = tvSuctionDesc2;
    this.tvSuctionDesc3 = tvSuctionDesc3;
    this.tvTitle = tvTitle;
  }
}
