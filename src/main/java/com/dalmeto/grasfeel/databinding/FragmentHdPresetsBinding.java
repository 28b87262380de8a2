/*
 * Exposes the preset list screen's single recycler list as a final field, set once by the
 * constructor, and observes no data fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHdPresetsBinding extends ViewDataBinding {
  /**
   * Zero observed fields, kept equal to the 0 passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final RecyclerView modeList;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentHdPresetsBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView modeList) {
    // The cast selects the base constructor taking an untyped component.
    super((Object) _bindingComponent, _root, 0);
    this.modeList = modeList;
  }
}
