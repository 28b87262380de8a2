/*
 * Bare base binding for this friend layout, without view fields; its constructor hands its
 * arguments to ViewDataBinding unchanged.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFriendHdBinding extends ViewDataBinding {
  public FragmentFriendHdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
