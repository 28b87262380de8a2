/*
 * Holds typed references to the views of a video screen: a player, back and right icons, a title,
 * and an lz icon with its time text. The constructor stores each supplied view once in a public
 * final field for callers to read. Binding behaviour comes from a subclass.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  public ActivityVideoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivRight, ImageView ivLz, TextView tvTitle,
      TextView tvLzTime, VideoView videoView) {
    super((Object) _bindingComponent, _root, 0);
    this.backIcon = ivBack;
    this.rightIcon = ivRight;
    this.lzIcon = ivLz;
    this.titleText = tvTitle;
    this.lzTimeText = tvLzTime;
    this.videoPlayer = videoView;
  }

  public final ImageView backIcon;

  public final ImageView rightIcon;

  public final ImageView lzIcon;

  public final TextView titleText;

  public final TextView lzTimeText;

  public final VideoView videoPlayer;

  public static final int sNoBindingId = 0;
}
