/*
 * Wraps one inflated row view and caches its child views by id, so repeated lookups on a recycled
 * row skip findViewById.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemHolder {
    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();

    public ItemHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent only supplies layout parameters, and the list adds the
        // view itself.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Tagging the view with its holder lets a recycled view return the same holder and its
        // cache.
        itemView.setTag(this);
    }

    public final View findView(int id) {
        View view = views.get(id);
        // A lookup that finds nothing stores null, which reads back as a miss, so missing ids are
        // searched again each time.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
