/*
 * Handles a tap on one contact row. It flips the row's check box and copies the new state into the
 * row's ContactItem. When the adapter has a host, it also shows a reminder dialog on the host's
 * BlackListActivity for that item. Each instance holds the adapter, item, holder and position from
 * one bind, and writes the adapter's shared selectedPosition.
 */
package app.contact;

import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.BlackListActivity;

import app.chat.media.ClickHandler;
import app.ui2.DialogUtils;

/**
 * RecyclerView 点击事件监听器。
 */
public final class BlacklistItemClickListener implements View.OnClickListener {

    public final ContactListAdapter adapter;
    public final ContactItem item;
    public final ContactViewHolder holder;
    public final int position;

    public BlacklistItemClickListener(ContactListAdapter adapter, ContactItem item, ContactViewHolder holder, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ContactListAdapter contactListAdapter = adapter;
        ContactItem contactItem = item;
        ContactViewHolder contactViewHolder = holder;
        int i = position;
        contactViewHolder.checkBox.setChecked(!contactViewHolder.checkBox.isChecked());
        boolean isChecked = holder.checkBox.isChecked();
        // The state is read back from the box after the toggle, so selected always matches what
        // the row now shows.
        contactItem.selected = isChecked;
        app.util.BlacklistRefreshListener actionListener = contactListAdapter.host;
        if (actionListener != null) {
            BlackListActivity activity = actionListener.activity;
            int requestCode = BlackListActivity.DEFAULT_VALUE;
            activity.dialog = DialogUtils.remindDialog(activity, activity.getString(R.string.qx_blocking_tips), new ClickHandler(12, activity, contactItem));
        }
        // With multiSelect on, selecting a different row clears and redraws the row at the old
        // selectedPosition, which must still be a valid index into items. Example: row 2 is
        // selected and row 5 is tapped on, so row 2 is cleared and selectedPosition becomes 5.
        if (contactListAdapter.multiSelect && i != contactListAdapter.selectedPosition && contactItem.selected) {
            ((ContactItem) contactListAdapter.items.get(contactListAdapter.selectedPosition)).selected = false;
            contactListAdapter.notifyItemChanged(contactListAdapter.selectedPosition);
        }
        contactListAdapter.selectedPosition = i;
    }
}
