/*
 * Builds ListView rows for IM friend applications, each showing avatar, name, request text and two
 * buttons. Rows are recycled through the convertView pattern, with an ApplyViewHolder stored as
 * the view tag. Both buttons hand their position to an ItemClickListener2 built with this adapter.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import util.StringUtils;
import app.ui2.MediaHelper;

import com.dalmeto.grasfeel.R;
import com.tencent.imsdk.v2.V2TIMFriendApplication;

import java.util.ArrayList;

public final class FriendApplyAdapter
        extends ArrayAdapter<V2TIMFriendApplication> {
    public final int layoutResId;
    /**
     * rowView and viewHolder are overwritten on every getView call and only describe the row
     * currently being built.
     */
    public View rowView;
    public ApplyViewHolder viewHolder;
    public IndexCallback listener;

    public FriendApplyAdapter(int layoutResId, Context context, ArrayList<V2TIMFriendApplication> arrayList) {
        super(context, layoutResId, arrayList);
        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        V2TIMFriendApplication friendApplication = (V2TIMFriendApplication) getItem(position);

        // A recycled row already carries its holder as tag; a new row is inflated without a parent
        // and gets a fresh holder tagged onto it, so later calls skip the id lookups.
        if (view != null) {
            this.rowView = view;
            viewHolder = (ApplyViewHolder) view.getTag();
        } else {
            this.rowView = LayoutInflater.from(getContext())
                    .inflate(this.layoutResId, null);
            viewHolder = new ApplyViewHolder();
            viewHolder.avatar =
                    ((ImageView) this.rowView.findViewById(R.id.avatar));
            viewHolder.nameText =
                    ((TextView) this.rowView.findViewById(R.id.name));
            viewHolder.descText =
                    ((TextView) this.rowView.findViewById(R.id.description));
            viewHolder.agreeButton =
                    ((TextView) this.rowView.findViewById(R.id.agree));
            viewHolder.refuseButton =
                    ((TextView) this.rowView.findViewById(R.id.refuse));
            this.rowView.setTag(viewHolder);
        }

        if (TextUtils.isEmpty(friendApplication.getFaceUrl())) {
            viewHolder.avatar
                    .setImageResource(R.mipmap.ic_default_head);
        } else {
            MediaHelper.getInstance()
                    .loadCircleImage(getContext(), friendApplication.getFaceUrl(),
                            viewHolder.avatar);
        }

        // Without a nickname, the user ID passed through StringUtils.toImId is shown instead.
        viewHolder.nameText.setText(
                TextUtils.isEmpty(friendApplication.getNickname())
                        ? StringUtils.toImId(friendApplication.getUserID())
                        : friendApplication.getNickname());
        String desc = friendApplication.getAddWording();

        // The text falls back in steps: the applicant's own wording, then
        // label_request_add_friend_desc, then label_friend_apply when the result is still empty or
        // begins with "label_".
        if (TextUtils.isEmpty(desc)) {
            desc = getContext().getString(R.string.label_request_add_friend_desc);
        }

        // an unresolved resource key falls back to the generic text
        if (TextUtils.isEmpty(desc) || desc.startsWith("label_")) {
            desc = getContext()
                    .getString(R.string.label_friend_apply);
        }

        viewHolder.descText.setVisibility(View.VISIBLE);
        viewHolder.descText.setText(desc);
        viewHolder.agreeButton.setText(
                getContext().getString(R.string.label_friend_check));
        // Code 0 marks the agree button and code 1 the refuse button, both for the same position.
        viewHolder.agreeButton
                .setOnClickListener(new ItemClickListener2(this, position, 0));
        viewHolder.refuseButton
                .setOnClickListener(new ItemClickListener2(this, position, 1));
        return this.rowView;
    }
}
