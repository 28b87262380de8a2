/*
 * Concrete user-home binding that keeps one long dirty flag under synchronized(this) and updates
 * no views when bindings run. Calling invalidateAll marks the flag and requests a rebind. The
 * framework later calls executeBindings, which resets the flag, and hasPendingBindings returns
 * true only in between. sViewsWithIds lists eighteen layout ids, each paired with its own index
 * from 1 to 18.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityUserHomeBindingImpl extends ActivityUserHomeBinding {
  /**
   * Written only under the object's lock; nonzero means invalidateAll has run since the last
   * executeBindings.
   */
  public long mDirtyFlags;

  public ActivityUserHomeBindingImpl(DataBindingComponent bindingComponent,
      View root, CustomImageView civHeadImg, ImageView ivBack, RelativeLayout rlHead,
      SmartRefreshLayout refreshLayout, RecyclerView shareList, TextView tvDataNull,
      TextView tvFollowingNum, TextView tvNickName, TextView tvFollow,
      TextView tvAll, TextView tvFollowerText) {
    super(bindingComponent, root, civHeadImg, ivBack, rlHead, refreshLayout, shareList,
        tvDataNull, tvFollowingNum, tvNickName, tvFollow, tvAll, tvFollowerText);
  }

  /**
   * Keys are R.id values and values are consecutive indices; SparseIntArray avoids boxing the int
   * keys.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rlHead, 4);
    sViewsWithIds.put(R.id.civHeadImg, 5);
    sViewsWithIds.put(R.id.llGz, 6);
    sViewsWithIds.put(R.id.rlFollower, 7);
    sViewsWithIds.put(R.id.tvFollowerNum, 8);
    sViewsWithIds.put(R.id.rlFollowing, 9);
    sViewsWithIds.put(R.id.tvFollowingNum, 10);
    sViewsWithIds.put(R.id.rlName, 11);
    sViewsWithIds.put(R.id.tvNickName, 12);
    sViewsWithIds.put(R.id.tvFollow, 13);
    sViewsWithIds.put(R.id.rlAll, 14);
    sViewsWithIds.put(R.id.tvAll, 15);
    sViewsWithIds.put(R.id.refreshLayout, 16);
    sViewsWithIds.put(R.id.shareList, 17);
    sViewsWithIds.put(R.id.tvDataNull, 18);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registered zero local fields, so there is nothing
    // whose change could trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind step; no view property is set.
      mDirtyFlags = 0;
    }
  }
}
