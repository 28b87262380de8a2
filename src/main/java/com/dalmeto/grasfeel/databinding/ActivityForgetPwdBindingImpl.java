/*
 * Wraps an inflated form tree in a binding. Eleven view ids map to slots 1 to 11, and mapBindings
 * fills a 12-slot array. The constructor casts seven of those slots plus slot 0, the root, into
 * the base fields. The layout has no variables, so binding state is one dirty flag that
 * invalidateAll sets before asking for a rebind, and that executeBindings clears without touching
 * any view.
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

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mScrollView, 1);
    sViewsWithIds.put(R.id.ivName, 2);
    sViewsWithIds.put(R.id.tvTip, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.etEmail, 5);
    sViewsWithIds.put(R.id.rlCode, 6);
    sViewsWithIds.put(R.id.etCode, 7);
    sViewsWithIds.put(R.id.btnSend, 8);
    sViewsWithIds.put(R.id.etPwd, 9);
    sViewsWithIds.put(R.id.isShowPwd, 10);
    sViewsWithIds.put(R.id.btnSubmit, 11);
  }

  public ActivityForgetPwdBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 12 slots hold slot 0 plus slots 1 to 11. mScrollView, ivName, tvTip and rlCode, at slots 1,
    // 2, 3 and 6, are found but not kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot that the map gives its id. For example, btnSend maps to 8 and is
    // cast to TextView, and btnSubmit maps to 11 and is cast to Button. The root RelativeLayout
    // comes from slot 0.
    super(bindingComponent, root
        , (TextView) bindings[8]
        , (Button) bindings[11]
        , (EditText) bindings[7]
        , (EditText) bindings[5]
        , (EditText) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        );
    // rlRoot is the root view, so this clears the tag mapBindings read. setRootTag then records
    // the binding on it.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This sets the single flag bit used, so hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable id is accepted as set, and nothing is stored.
    boolean variableSet = true;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
