/*
 * Row holder built from an ItemPointsBinding: its root LinearLayout becomes the item view, and the
 * binding is kept for direct access.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPointsBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ItemPointsBinding binding;

    public RowViewHolder(ItemPointsBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
