/*
 * Holds an ItemPointsBinding for one winner row and uses its root, cast to LinearLayout, as the
 * row view.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPointsBinding;

/**
 * Purpose: Holds one winner row view.
 */
public final class WinnerViewHolder extends RecyclerView.ViewHolder {
  public final ItemPointsBinding binding;

  public WinnerViewHolder(@NonNull ItemPointsBinding binding) {
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
