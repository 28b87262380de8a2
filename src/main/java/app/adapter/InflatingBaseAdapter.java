package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter that creates an ItemHolder for each new row and hands binding to subclasses.
 */
public abstract class InflatingBaseAdapter extends BaseAdapter {
    public final Context context;
    // -1 means the count follows the size of the list
    public final int fixedCount;
    public List items;
    public final int layoutRes;

    public InflatingBaseAdapter(Context context, List list, int layoutRes) {
        this.fixedCount = -1;
        this.context = context;
        LayoutInflater.from(context);
        this.items = list;
        this.layoutRes = layoutRes;
    }

    public abstract void bindView(ItemHolder listViewHolder, int position, Object item);

    @Override // android.widget.Adapter
    public final int getCount() {
        // fixedCount is always -1 here, so the count is the list size.
        int count = this.fixedCount;
        return count == -1 ? this.items.size() : count;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        List list = this.items;
        int count = this.fixedCount;
        return count == -1 ? list.get(position) : list.get(count % list.size());
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder listViewHolder;
        // A reused view must carry its ItemHolder as its tag, or the cast yields null.
        if (convertView == null) {
            listViewHolder = new ItemHolder(this.context, parent, this.layoutRes);
        } else {
            listViewHolder = (ItemHolder) convertView.getTag();
        }
        bindView(listViewHolder, position, getItem(position));
        return listViewHolder.itemView;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        return 2;
    }
}
