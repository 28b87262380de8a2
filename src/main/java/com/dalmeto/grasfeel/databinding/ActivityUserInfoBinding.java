/*
 * Exposes the views of a user-info editing screen: a nickname input, a head image with an edit
 * icon, rows for nickname, sex and date, a submit button and a background view. The constructor
 * stores each argument in a public final field. Several fields hold a parameter with a different
 * name, for example rootLayout holds llDate and sexIcon holds tvMoreAvatarIcon. inflate builds a
 * detached instance from the activity_user_info layout.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public ActivityUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      EditText etNickname, ImageView ivBack, ImageView ivEditHead,
      RadiusImageView ivHead, RelativeLayout llDate, RelativeLayout llNickname,
      RelativeLayout llSex, Button submitBtn, TextView tvDate, TextView tvSex,
      ImageView tvMoreAvatarIcon, TextView tvMoreAvatars, View viewBg) {
    // Zero local fields are passed: no observable is tracked, so nothing here triggers automatic
    // rebinds.
    super((Object) _bindingComponent, _root, 0);
    this.nicknameInput = etNickname;
    this.backIcon = ivBack;
    this.editHeadIcon = ivEditHead;
    this.headImage = ivHead;
    this.rootLayout = llDate;
    this.dateRow = llNickname;
    this.sexRow = llSex;
    this.submitButton = submitBtn;
    this.dateText = tvDate;
    this.moreAvatarsText = tvSex;
    this.sexIcon = tvMoreAvatarIcon;
    this.titleText = tvMoreAvatars;
    this.backgroundView = viewBg;
  }

  public final EditText nicknameInput;

  public final ImageView backIcon;

  public final ImageView editHeadIcon;

  public final RadiusImageView headImage;

  public final RelativeLayout rootLayout;

  public final RelativeLayout dateRow;

  public final RelativeLayout sexRow;

  public final Button submitButton;

  public final TextView dateText;

  public final TextView moreAvatarsText;

  public final ImageView sexIcon;

  public final TextView titleText;

  public final View backgroundView;

  public static final int sNoBindingId = 0;

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    // Neither a parent nor a binding component is supplied.
    return inflateInternal(inflater, R.layout.activity_user_info, null, false, null);
  }
}
