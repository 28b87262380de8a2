// Stands in for SuperAdapter's org.byteam.superadapter.SuperAdapter.
package org.byteam.superadapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row is inflated from one layout, bound through
 * {@link #onBind} and reports its clicks to the item click listener. The list passed in is the
 * adapter's own: changes to it show after a notify call. It also serves a ListView or GridView,
 * which redraws on {@link #notifyDataSetHasChanged}.
 *
 * @param <T> the item type
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements IViewBindData<T, SuperViewHolder>, ListAdapter {
    private final DataSetObservable observable = new DataSetObservable();
    private final Context context;
    private final List<T> data;
    private final int layoutResId;
    private OnItemClickListener itemClickListener;

    /**
     * @param context     the context to inflate with
     * @param items       the items, or null for none
     * @param layoutResId the row layout
     */
    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this.context = context;
        this.data = items == null ? new ArrayList<>() : items;
        this.layoutResId = layoutResId;
    }

    /**
     * @param listener called when a row is clicked
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * @param position a row position
     * @return its item
     */
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the items with the given ones and redraws every row.
     *
     * @param items the new items
     */
    public void replaceAll(List<T> items) {
        if (items != data) {
            data.clear();
            data.addAll(items);
        }
        notifyDataSetHasChanged();
    }

    /**
     * Redraws every row.
     */
    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
        observable.notifyChanged();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        SuperViewHolder holder = new SuperViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, viewType, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBind(holder, getItemViewType(position), position, getItem(position));
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Binds a list row, reusing the holder kept in the recycled view's tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuperViewHolder holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        onBind(holder, getItemViewType(position), position, getItem(position));
        return holder.itemView;
    }
}
