/*
 * Holds the friend list screen's recycler list, refresh container, add-friend row and two text
 * views as final fields set once by the constructor. No data fields are observed.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  /**
   * Zero observed fields, matching the literal 0 in the constructor's super call.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final RecyclerView friendsList;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout addFriendLayout;

  public final TextView friendCountText;

  public final TextView emptyText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentFriendBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView friendsList, SmartRefreshLayout refreshLayout, RelativeLayout addFriendLayout,
      TextView friendCountText, TextView emptyText) {
    // The Object cast selects the untyped-component base constructor; 0 is the observed field
    // count.
    super((Object) _bindingComponent, _root, 0);
    this.friendsList = friendsList;
    this.refreshLayout = refreshLayout;
    this.addFriendLayout = addFriendLayout;
    this.friendCountText = friendCountText;
    this.emptyText = emptyText;
  }
}
