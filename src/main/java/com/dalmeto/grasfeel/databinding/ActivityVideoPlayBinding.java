/*
 * Holds typed references to the views of a video playback screen: the player, a play icon, a back
 * icon and a save-file text. Each is passed to the constructor and stored once in a public final
 * field; a subclass provides the binding logic.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  public ActivityVideoPlayBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBf, ImageView ivBack, TextView saveFile, VideoView videoView) {
    super((Object) _bindingComponent, _root, 0);
    this.playIcon = ivBf;
    this.backIcon = ivBack;
    this.saveFileText = saveFile;
    this.videoPlayer = videoView;
  }

  public final ImageView playIcon;

  public final ImageView backIcon;

  public final TextView saveFileText;

  public final VideoView videoPlayer;

  public static final int sNoBindingId = 0;
}
