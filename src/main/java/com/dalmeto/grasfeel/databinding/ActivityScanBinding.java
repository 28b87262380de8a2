/*
 * Holds typed references to the views of the activity_scan layout: a ZXingView, a scanArea
 * ImageView, a btnGallery Button and a back ImageView. The views arrive through the constructor,
 * and inflate builds an instance from the layout with no observable fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.dalmeto.grasfeel.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final Button btnGallery;

  public final ImageView ivBack;

  public final ImageView scanArea;

  public final ZXingView zXingView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityScanBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnGallery, ImageView ivBack, ImageView scanArea,
      ZXingView zXingView) {
    // There are no observable fields, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.btnGallery = btnGallery;
    this.ivBack = ivBack;
    this.scanArea = scanArea;
    this.zXingView = zXingView;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityScanBinding inflate(LayoutInflater inflater) {
    // The returned root is unattached, and the caller places it.
    return inflateInternal(inflater, R.layout.activity_scan, null, false, null);
  }
}
