/*
 * Mutable cache of one friend-application row's views, filled by FriendApplyAdapter and kept as
 * the row's tag.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ApplyViewHolder {
    public ImageView avatar;
    public TextView nameText;
    public TextView descText;
    public TextView agreeButton;
    public TextView refuseButton;
}
