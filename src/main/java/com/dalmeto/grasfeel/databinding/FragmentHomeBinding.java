/*
 * Gives the home screen typed access to nineteen views set once by the constructor. They are a
 * banner, a text input, four images, five row layouts, six linear sections and three text views.
 * inflate builds the binding from the fragment layout, optionally under a parent. With no observed
 * fields, data changes never trigger a rebind, so other code must set the views' contents
 * directly.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Number of observed fields. It stays zero so it matches the literal in the constructor's super
   * call and the subclass's choice to ignore all field changes.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final Banner banner;

  /**
   * Text input for a URL; the binding neither reads nor writes its text.
   */
  public final EditText urlInput;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final RelativeLayout titleLayout;

  public final LinearLayout presetsLayout;

  public final LinearLayout voiceControlLayout;

  public final LinearLayout videoLayout;

  public final LinearLayout swipeLayout;

  public final RelativeLayout aiLoverLayout;

  public final RelativeLayout longDistanceLayout;

  public final RelativeLayout gameEntryLayout;

  public final LinearLayout deviceInfoLayout;

  public final LinearLayout statusLayout;

  public final TextView tipText;

  public final TextView descText;

  public final TextView openText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      Banner banner, EditText urlInput, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, RelativeLayout titleLayout,
      LinearLayout presetsLayout, LinearLayout voiceControlLayout, LinearLayout videoLayout,
      LinearLayout swipeLayout, RelativeLayout aiLoverLayout, RelativeLayout longDistanceLayout,
      RelativeLayout gameEntryLayout, LinearLayout deviceInfoLayout, LinearLayout statusLayout,
      TextView tipText, TextView descText, TextView openText) {
    // The Object cast selects the ViewDataBinding constructor that takes an untyped component; 0
    // is the observed field count.
    super((Object) _bindingComponent, _root, 0);
    this.banner = banner;
    this.urlInput = urlInput;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleLayout = titleLayout;
    this.presetsLayout = presetsLayout;
    this.voiceControlLayout = voiceControlLayout;
    this.videoLayout = videoLayout;
    this.swipeLayout = swipeLayout;
    this.aiLoverLayout = aiLoverLayout;
    this.longDistanceLayout = longDistanceLayout;
    this.gameEntryLayout = gameEntryLayout;
    this.deviceInfoLayout = deviceInfoLayout;
    this.statusLayout = statusLayout;
    this.tipText = tipText;
    this.descText = descText;
    this.openText = openText;
  }

  /**
   * Inflates the layout into a new binding under root, attached to it if attachToRoot is set.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view; with attachToRoot true, the
    // view is also added to root during the call. No binding component is passed.
    return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
  }
}
