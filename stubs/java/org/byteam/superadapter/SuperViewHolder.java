// Stands in for SuperAdapter's org.byteam.superadapter.SuperViewHolder.
package org.byteam.superadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row and finds its views by id, remembering each one found.
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    /**
     * @param itemView the row's view
     */
    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param id  a view id inside the row
     * @param <V> the view type
     * @return the view, or null
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /**
     * @param id   a TextView id inside the row
     * @param text the text to show
     * @return this holder
     */
    public SuperViewHolder setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return this;
    }

    /**
     * @param id       a view id inside the row
     * @param listener called when that view is clicked
     * @return this holder
     */
    public SuperViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }
}
