/*
 * Holds the row views that ContactListAdapter finds once in onCreateViewHolder. Binds and the
 * click listener then reach them without searching the view tree again.
 */
package app.contact;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public TextView cityText;
    public CheckBox checkBox;
    public View clickArea;
    public View divider;
    public TextView subText;
    public TextView unreadText;

    public ContactViewHolder(View view) {
        super(view);
    }
}
