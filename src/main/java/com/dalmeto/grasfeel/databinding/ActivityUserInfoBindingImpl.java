/*
 * Concrete user-info binding that keeps only a pending-rebind flag. invalidateAll sets the flag to
 * 1 inside synchronized(this) and then calls requestRebind. executeBindings sets it back to 0 and
 * changes no view, and hasPendingBindings reports whether it is nonzero. sViewsWithIds pairs
 * fifteen layout ids, including view_bg and submitBtn, with indices 1 to 15.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {
  /**
   * Shared between the three flag methods; every access in this class holds the monitor of this.
   */
  public long mDirtyFlags;

  public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, EditText etNickname, ImageView ivBack, ImageView ivEditHead, RadiusImageView ivHead,
      RelativeLayout llDate, RelativeLayout llNickname, RelativeLayout llSex, Button submitBtn,
      TextView tvDate, TextView tvSex, ImageView tvMoreAvatarIcon, TextView tvMoreAvatars,
      View viewBg) {
    // Forwards all fifteen arguments unchanged, in the order the parent constructor declares.
    super(bindingComponent, root, etNickname, ivBack, ivEditHead, ivHead, llDate, llNickname, llSex, submitBtn, tvDate, tvSex, tvMoreAvatarIcon, tvMoreAvatars, viewBg);
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rlHead, 4);
    sViewsWithIds.put(R.id.view_bg, 5);
    sViewsWithIds.put(R.id.ivHead, 6);
    sViewsWithIds.put(R.id.ivEditHead, 7);
    sViewsWithIds.put(R.id.tvMoreAvatars, 8);
    sViewsWithIds.put(R.id.llNickname, 9);
    sViewsWithIds.put(R.id.etNickname, 10);
    sViewsWithIds.put(R.id.llSex, 11);
    sViewsWithIds.put(R.id.tvSex, 12);
    sViewsWithIds.put(R.id.llDate, 13);
    sViewsWithIds.put(R.id.tvDate, 14);
    sViewsWithIds.put(R.id.submitBtn, 15);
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
      // Reading under the same lock as the writers makes a flag set on another thread visible
      // here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The variable id and value are ignored; the call reports success for any input.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
