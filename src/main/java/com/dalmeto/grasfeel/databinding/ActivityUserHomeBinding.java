/*
 * Exposes the views of a user home screen: a head image, a nickname, following and follower
 * counts, a follow control, an all tab, and a refreshable share list with an empty-state text. The
 * constructor stores each supplied view in a public final field. inflate creates a new detached
 * instance from the activity_user_home layout. Callers then read the fields instead of searching
 * the view tree by id.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserHomeBinding extends ViewDataBinding {
  public ActivityUserHomeBinding(DataBindingComponent _bindingComponent, View _root,
      CustomImageView civHeadImg, ImageView ivBack, RelativeLayout rlHead,
      SmartRefreshLayout refreshLayout, RecyclerView shareList, TextView tvDataNull,
      TextView tvFollowingNum, TextView tvNickName, TextView tvFollow,
      TextView tvAll, TextView tvFollowerText) {
    // Passing 0 as the local field count means no observable objects are watched for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.headImage = civHeadImg;
    this.backIcon = ivBack;
    this.headLayout = rlHead;
    this.refreshLayout = refreshLayout;
    this.shareList = shareList;
    this.emptyText = tvDataNull;
    this.followingCount = tvFollowingNum;
    this.nickNameText = tvNickName;
    this.followButton = tvFollow;
    this.allTab = tvAll;
    this.followerCount = tvFollowerText;
  }

  public final CustomImageView headImage;

  public final ImageView backIcon;

  public final RelativeLayout headLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView shareList;

  public final TextView emptyText;

  public final TextView followingCount;

  public final TextView nickNameText;

  public final TextView followButton;

  public final TextView allTab;

  public final TextView followerCount;

  public static final int sNoBindingId = 0;

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityUserHomeBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned binding's root has no parent until the
    // caller adds it.
    return inflateInternal(inflater, R.layout.activity_user_home, null, false, null);
  }
}
