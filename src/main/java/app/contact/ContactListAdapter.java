/*
 * Shows a list of ContactItem rows with check boxes. onCreateViewHolder looks up each row's views
 * once and saves the title's original colours. onBindViewHolder fills the divider, title,
 * subtitle, check box, click listener and avatar. onViewRecycled cancels image loads. multiSelect,
 * selectedPosition and host are set from outside and read by BlacklistItemClickListener on each
 * tap.
 */
package app.contact;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMManager;

import app.dispatch.CallbackDispatcher;
import app.ui2.MediaHelper;

import java.util.List;

/**
 * RecyclerView 适配器，负责展示联系人列表。
 */
public final class ContactListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List items;
    /**
     * Inflates from the application context, not from the context passed in.
     */
    public final LayoutInflater inflater = LayoutInflater.from(GFApplication.instance);
    public boolean multiSelect;
    /**
     * This is the index of the last row tapped, starting at 0. When multiSelect is on, the click
     * listener clears the item at this index.
     */
    public int selectedPosition;
    /**
     * When this is non-null, each row tap shows the reminder dialog on its activity.
     */
    public app.util.BlacklistRefreshListener host;

    public ContactListAdapter(Context ctx, List list) {
        context = ctx;
        items = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        ContactViewHolder holder = (ContactViewHolder) baseHolder;
        ContactItem item = (ContactItem) items.get(index);
        android.view.View dividerView = holder.divider;
        TextView subtitle = holder.subText;
        ImageView avatarView = holder.avatar;
        TextView title = holder.cityText;

        // The divider is indented to the title's left edge only when the next item has the same
        // key. It runs full width at a key change or on the last row. For example, keys A, A, B
        // give row 0 an indent, and rows 1 and 2 a margin of 0.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
        if (index < items.size() - 1) {
            ContactItem next = (ContactItem) items.get(index + 1);
            if (TextUtils.equals(item.key, next.key)) {
                params.leftMargin = title.getLeft();
            } else {
                params.leftMargin = 0;
            }
        } else {
            params.leftMargin = 0;
        }
        dividerView.setLayoutParams(params);

        // Uses the same fallback order as ContactItem.getDisplayName.
        if (!TextUtils.isEmpty(item.remark)) {
            title.setText(item.remark);
        } else if (!TextUtils.isEmpty(item.nickname)) {
            title.setText(item.nickname);
        } else {
            title.setText(item.userId);
        }

        // Uses 0 for VISIBLE and 8 for GONE, so a row without a uuid takes no space for the
        // subtitle.
        if (!TextUtils.isEmpty(item.uuid)) {
            subtitle.setVisibility(0);
            subtitle.setText(item.uuid);
        } else {
            subtitle.setVisibility(8);
        }

        // A new listener is made on every bind, so it captures this bind's item, holder and index.
        holder.clickArea.setOnClickListener(new BlacklistItemClickListener(this, item, holder, index));
        // The box shows this row's own state, so a reused view toggles from the right one.
        holder.checkBox.setChecked(item.selected);
        holder.unreadText.setVisibility(8);

        // The row whose userId equals the new_friend string gets a fixed icon and a highlight
        // colour. It also starts an asynchronous fetch of the friend application list, handing the
        // holder to the callback.
        if (TextUtils.equals(context.getResources().getString(R.string.new_friend), item.userId)) {
            avatarView.setImageResource(R.mipmap.ic_lianxiren);
            title.setTextColor(context.getResources().getColor(R.color.text_ed));
            V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(holder, 5));
        } else {
            // Restores the colours saved in onCreateViewHolder, because a reused view may still
            // carry the highlight colour.
            title.setTextColor((ColorStateList) title.getTag(R.id.tvCity));
            // The group row returns here without setting an avatar.
            if (TextUtils.equals(GFApplication.instance.getResources().getString(R.string.group), item.userId)) {
                return;
            }
            // The blacklist row gets a fixed icon. An empty avatarUrl gets the default head. Any
            // other row loads a circular image from avatarUrl.
            if (TextUtils.equals(GFApplication.instance.getResources().getString(R.string.blacklists), item.userId)) {
                avatarView.setImageResource(R.mipmap.ic_blacklist);
            } else if (TextUtils.isEmpty(item.avatarUrl)) {
                avatarView.setImageResource(R.mipmap.ic_default_head);
            } else {
                MediaHelper.getInstance().loadCircleImage(GFApplication.instance, item.avatarUrl, avatarView);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.contact_selecable_adapter_item;
        ContactViewHolder holder = new ContactViewHolder(inflater.inflate(layoutId, parent, false));
        holder.cityText = (TextView) holder.itemView.findViewById(R.id.tvCity);
        // Saves the layout's default ColorStateList as a tag so each bind can restore it.
        holder.cityText.setTag(R.id.tvCity, holder.cityText.getTextColors());
        holder.unreadText = (TextView) holder.itemView.findViewById(R.id.tvUnread);
        holder.unreadText.setVisibility(8);
        holder.avatar = (ImageView) holder.itemView.findViewById(R.id.ivAvatar);
        holder.checkBox = (CheckBox) holder.itemView.findViewById(R.id.contact_check_box);
        holder.clickArea = holder.itemView.findViewById(R.id.selectable_contact_item);
        holder.divider = holder.itemView.findViewById(R.id.view_line);
        holder.subText = (TextView) holder.itemView.findViewById(R.id.tvIdNum);
        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder != null) {
            ContactViewHolder contactHolder = (ContactViewHolder) holder;
            ImageView avatarView = contactHolder.avatar;
            // Clearing the Glide request stops a late load from landing on the view after reuse.
            // Setting resource 0 drops the current drawable.
            Glide.with(GFApplication.instance).clear(avatarView);
            avatarView.setImageResource(0);
        }
        super.onViewRecycled(holder);
    }
}
