/*
 * Gives typed access to the views of the system-message screen: a back icon, a title bar, a
 * refreshable message list and an empty-state tip. The constructor takes the views in a different
 * order from its field declarations and stores each once. inflate builds a new instance from the
 * activity_system_msg layout. The view is not attached to a parent, so the caller places getRoot()
 * itself.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  public ActivitySystemMsgBinding(View _root, ImageView ivBack, LinearLayout llMsgTip,
      RelativeLayout rlTitle, TextView tvTipMsg, DataBindingComponent _bindingComponent,
      RecyclerView msgList, SmartRefreshLayout refreshLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.emptyView = llMsgTip;
    this.backIcon = ivBack;
    this.titleBar = rlTitle;
    this.msgList = msgList;
    this.refreshLayout = refreshLayout;
    this.tipText = tvTipMsg;
  }

  public final LinearLayout emptyView;

  public final ImageView backIcon;

  public final RelativeLayout titleBar;

  public final RecyclerView msgList;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tipText;

  public static final int sNoBindingId = 0;

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivitySystemMsgBinding inflate(LayoutInflater inflater) {
    // Passes no parent, attachToParent false and no binding component.
    return inflateInternal(inflater, R.layout.activity_system_msg, null, false, null);
  }
}
