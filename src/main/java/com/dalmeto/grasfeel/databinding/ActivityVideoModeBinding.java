/*
 * Holds typed references to the views of a video-mode screen. These are a URL input, a grid in a
 * refresh layout, a select-video area, all and gender selectors with their marker views, and an
 * open text. The constructor stores each view once in a public final field. Several are renamed
 * along the way, such as rlFemale into genderLayout and myGridView into gridView.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.common.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoModeBinding extends ViewDataBinding {
  public ActivityVideoModeBinding(DataBindingComponent _bindingComponent, View _root,
      EditText etUrl, ImageView ivBack, ImageView ivRight, MyGridView myGridView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSelectVideo, RelativeLayout rlAll,
      LinearLayout rlFemale, TextView tvOpen, View viewAll, View viewFemale) {
    // Zero local fields are passed, so this binding observes no data objects.
    super((Object) _bindingComponent, _root, 0);
    this.urlInput = etUrl;
    this.backIcon = ivBack;
    this.rightIcon = ivRight;
    this.gridView = myGridView;
    this.refreshLayout = refreshLayout;
    this.selectVideoLayout = rlSelectVideo;
    this.allLayout = rlAll;
    this.genderLayout = rlFemale;
    this.openText = tvOpen;
    this.allView = viewAll;
    this.femaleView = viewFemale;
  }

  public final EditText urlInput;

  public final ImageView backIcon;

  public final ImageView rightIcon;

  public final MyGridView gridView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout selectVideoLayout;

  public final RelativeLayout allLayout;

  public final LinearLayout genderLayout;

  public final TextView openText;

  public final View allView;

  public final View femaleView;

  public static final int sNoBindingId = 0;
}
