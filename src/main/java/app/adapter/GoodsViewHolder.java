/*
 * Holds the binding for one goods row and uses the binding's c field, cast to LinearLayout, as the
 * row view.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.a0_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Purpose: Holds one sign center goods row view.
 */
public final class GoodsViewHolder extends RecyclerView.ViewHolder {
  public final a0_2 binding;

  public GoodsViewHolder(@NonNull a0_2 binding) {
    super((LinearLayout) binding.c);
    this.binding = binding;
  }
}
