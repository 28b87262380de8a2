/*
 * Gives the profile screen's views to callers as final fields: tappable RelativeLayout rows, count
 * and label TextViews, the avatar, a refresh layout and plain Views for the theme area. The static
 * inflate method is the entry point. It inflates R.layout.fragment_mine through ViewDataBinding
 * and returns the binding, whose constructor registers zero observed fields and then stores each
 * view reference once.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below; being final, it never changes.
   */
  public static final int ZERO;

  public final ImageView avatarEditIcon;

  public final LinearLayout toysContainer;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  public final SmartRefreshLayout refreshLayout;

  public final CustomImageView avatar;

  public final RelativeLayout followerRow;

  public final RelativeLayout followingRow;

  public final RelativeLayout friendsRow;

  public final RelativeLayout myToysRow;

  public final RelativeLayout myFreqRow;

  public final RelativeLayout giftsRow;

  public final RelativeLayout myPostsRow;

  public final RelativeLayout languageRow;

  public final RelativeLayout feedbackRow;

  public final RelativeLayout aboutUsRow;

  public final RelativeLayout settingRow;

  public final RelativeLayout emailRow;

  public final RelativeLayout themeRow;

  public final TextView followerNum;

  public final TextView followingNum;

  public final TextView friendsNum;

  public final TextView emailText;

  public final TextView themeSettingsText;

  public final TextView themeDescText;

  public final View viewBg;

  public final View themeLeftView;

  public final View themeRightView;

  static {
    ZERO = 0;
  }

  /**
   * Each argument is stored as-is into the field of the same name. The parameter order must match
   * the subclass's super call, since many parameters share the type RelativeLayout and a swap
   * would still compile but wire the wrong row.
   */
  public FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView avatarEditIcon, LinearLayout toysContainer, SmartRefreshLayout refreshLayout,
      CustomImageView avatar, RelativeLayout followerRow, RelativeLayout followingRow,
      RelativeLayout friendsRow, RelativeLayout myToysRow, RelativeLayout myFreqRow,
      RelativeLayout giftsRow, RelativeLayout myPostsRow, RelativeLayout languageRow,
      RelativeLayout feedbackRow, RelativeLayout aboutUsRow, RelativeLayout settingRow,
      RelativeLayout emailRow, RelativeLayout themeRow, TextView followerNum, TextView followingNum,
      TextView friendsNum, TextView emailText, TextView themeSettingsText, TextView themeDescText,
      View viewBg, View themeLeftView, View themeRightView) {
    // The third argument is the local field count; 0 means this binding observes no data fields.
    super((Object) _bindingComponent, _root, 0);
    this.avatarEditIcon = avatarEditIcon;
    this.toysContainer = toysContainer;
    this.refreshLayout = refreshLayout;
    this.avatar = avatar;
    this.followerRow = followerRow;
    this.followingRow = followingRow;
    this.friendsRow = friendsRow;
    this.myToysRow = myToysRow;
    this.myFreqRow = myFreqRow;
    this.giftsRow = giftsRow;
    this.myPostsRow = myPostsRow;
    this.languageRow = languageRow;
    this.feedbackRow = feedbackRow;
    this.aboutUsRow = aboutUsRow;
    this.settingRow = settingRow;
    this.emailRow = emailRow;
    this.themeRow = themeRow;
    this.followerNum = followerNum;
    this.followingNum = followingNum;
    this.friendsNum = friendsNum;
    this.emailText = emailText;
    this.themeSettingsText = themeSettingsText;
    this.themeDescText = themeDescText;
    this.viewBg = viewBg;
    this.themeLeftView = themeLeftView;
    this.themeRightView = themeRightView;
  }

  /**
   * Inflates the layout into a new binding under root, attached to it if attachToRoot is set.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Null selects the default DataBindingComponent; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, null);
  }
}
