package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowBinding;

/**
 * Wraps a generated row binding; its root must be a LinearLayout.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public RowViewHolder(RowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
