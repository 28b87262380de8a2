/*
 * Gives the conversation screen typed access to a refresh container, a recycler list and two row
 * layouts. Each row has an unread count view and a time label. The constructor sets all eight
 * references once. inflate builds the binding from the fragment layout under a caller-supplied
 * parent. Because the field count is zero, data changes never trigger a rebind.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.UnreadCountTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  /**
   * Number of observed fields. It stays zero to match the literal passed to the base constructor,
   * and the subclass relies on it by ignoring every field change.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final UnreadCountTextView merchantUnreadView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout merchantLayout;

  public final RelativeLayout shareLayout;

  public final UnreadCountTextView shareUnreadView;

  public final RecyclerView transactionList;

  public final TextView merchantTimeText;

  public final TextView shareTimeText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentConversationBinding(DataBindingComponent _bindingComponent, View _root,
      UnreadCountTextView merchantUnreadView, SmartRefreshLayout refreshLayout,
      RelativeLayout merchantLayout, RelativeLayout shareLayout, UnreadCountTextView shareUnreadView,
      RecyclerView transactionList, TextView merchantTimeText, TextView shareTimeText) {
    // Casting to Object picks the base constructor that takes an untyped component; 0 is the
    // observed field count.
    super((Object) _bindingComponent, _root, 0);
    this.merchantUnreadView = merchantUnreadView;
    this.refreshLayout = refreshLayout;
    this.merchantLayout = merchantLayout;
    this.shareLayout = shareLayout;
    this.shareUnreadView = shareUnreadView;
    this.transactionList = transactionList;
    this.merchantTimeText = merchantTimeText;
    this.shareTimeText = shareTimeText;
  }

  /**
   * Inflates the layout into a new binding under root, attached to it if attachToRoot is set.
   */
  public static FragmentConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply that parent's layout params even when attachToRoot is
    // false. When attachToRoot is true, the inflated view is added to root as part of the call. No
    // binding component is used.
    return inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, null);
  }
}
