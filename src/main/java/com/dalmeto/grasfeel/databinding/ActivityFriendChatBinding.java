/*
 * Holds final references to a chat panel, two image views, a title bar and its title text, and
 * passes the root view to the data-binding base class. The base class is told to track zero
 * observable local fields, so no view here is rebound when model data changes.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grasfeel.ui.im.chat.ChatLayout;

public abstract class ActivityFriendChatBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ChatLayout chatLayout;

    public final ImageView ivBack;

    public final ImageView ivMore;

    public final RelativeLayout rlTitle;

    public final TextView tvTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityFriendChatBinding(DataBindingComponent bindingComponent, View root, ChatLayout chatLayout,
            ImageView ivBack, ImageView ivMore, RelativeLayout rlTitle, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.chatLayout = chatLayout;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }
}
