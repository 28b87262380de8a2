/*
 * Holds typed, final references to the views of a swipe-mode screen, so callers can reach them
 * without looking up ids. The constructor receives each view already resolved and stores it once
 * in a public final field. These include a drag container, three SuitLines2 charts, several icons
 * and buttons, and title and lz time texts. A subclass supplies the binding behaviour.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.common.SuitLines2;

public abstract class ActivitySwipeModeBinding extends ViewDataBinding {
  public ActivitySwipeModeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout dragContainer, ImageView ivBack, ImageView ivRight,
      ImageView ivLz, ImageView ivKd, ImageView ivSsBtn, ImageView ivZdBtn, SuitLines2 stLineZd,
      SuitLines2 stLineSs, SuitLines2 stLineYx, TextView tvTitle, TextView tvLzTime) {
    // The trailing 0 tells ViewDataBinding that no observable local fields are tracked, so no
    // field-change listeners are registered.
    super((Object) _bindingComponent, _root, 0);
    this.dragContainer = dragContainer;
    this.backIcon = ivBack;
    this.rightIcon = ivRight;
    this.lzIcon = ivLz;
    this.kdIcon = ivKd;
    this.ssButton = ivSsBtn;
    this.zdButton = ivZdBtn;
    this.lineZd = stLineZd;
    this.lineSs = stLineSs;
    this.lineYx = stLineYx;
    this.titleText = tvTitle;
    this.lzTimeText = tvLzTime;
  }

  public final FrameLayout dragContainer;

  public final ImageView backIcon;

  public final ImageView rightIcon;

  public final ImageView lzIcon;

  public final ImageView kdIcon;

  public final ImageView ssButton;

  public final ImageView zdButton;

  public final SuitLines2 lineZd;

  public final SuitLines2 lineSs;

  public final SuitLines2 lineYx;

  public final TextView titleText;

  public final TextView lzTimeText;

  public static final int sNoBindingId = 0;
}
