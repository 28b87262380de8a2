/*
 * Binds the fragment_moment_follow layout: a refresh layout, a RecyclerView and an empty-state
 * text, each stored as a final field. Callers get it through inflate, which inflates that layout
 * and runs the constructor; the constructor registers zero observed fields with ViewDataBinding.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMomentFollowBinding extends ViewDataBinding {
  /**
   * Fixed at 0.
   */
  public static final int ZERO;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView shareList;

  public final TextView emptyText;

  static {
    ZERO = 0;
  }

  public FragmentMomentFollowBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, RecyclerView shareList, TextView emptyText) {
    super((Object) _bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.shareList = shareList;
    this.emptyText = emptyText;
  }

  /**
   * Inflates the layout into a new binding under root, attached to it if attachToRoot is set.
   */
  public static FragmentMomentFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_moment_follow, root, attachToRoot, null);
  }
}
