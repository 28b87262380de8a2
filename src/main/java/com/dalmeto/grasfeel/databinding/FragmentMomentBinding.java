/*
 * Holds the moment feed's refresh layout, RecyclerView list and empty-state text as final fields;
 * the constructor passes the root to ViewDataBinding with zero observed fields and stores the
 * three views.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMomentBinding extends ViewDataBinding {
  /**
   * Set to 0 once in the static block.
   */
  public static final int ZERO;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView shareList;

  public final TextView emptyText;

  static {
    ZERO = 0;
  }

  public FragmentMomentBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, RecyclerView shareList, TextView emptyText) {
    super((Object) _bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.shareList = shareList;
    this.emptyText = emptyText;
  }
}
