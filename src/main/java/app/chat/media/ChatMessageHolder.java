/*
 * Binds the parts every chat row shares from one ChatMessage and the holder's ChatStyle. These are
 * the visible avatar, the name text and where it comes from, the sending spinner, the bubble
 * background, the avatar and bubble listeners, and the read receipt. bindItem runs the parent's
 * binding first and calls the abstract bindContent last, so a subclass finds the shared views
 * already set and can override their visibility, backgrounds or listeners. Views are looked up
 * once in the constructor and set again on each bind, because the holder is reused across
 * messages.
 */
package app.chat.media;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.tencent.imsdk.v2.V2TIMMessage;

import api.ApiRequestClient;
import app.chatui.ChatStyle;
import app.message.ChatMessage;
import app.message.ChatSession;
import util.StringUtils;
import app.ui2.MediaHelper;

import java.util.ArrayList;

public abstract class ChatMessageHolder extends BaseChatHolder {
    public final ImageView statusIcon;
    public final ImageView translateIcon;
    /**
     * Moved to the end of contentLayout2 for own messages and to the front for others on every
     * bind.
     */
    public final RelativeLayout bubble;
    public final CustomImageView leftAvatar;
    public final TextView readText;
    public final CustomImageView rightAvatar;
    public final TextView translateText;
    /**
     * Hidden by bindItem on every bind; only a subclass such as the audio holder shows it again.
     */
    public final TextView unreadText;
    public final LinearLayout contentLayout2;
    public final ProgressBar sendingProgress;
    public final TextView nameText;

    public ChatMessageHolder(View view) {
        super(view);
        this.itemView = view;
        this.leftAvatar = (CustomImageView) view.findViewById(R.id.left_user_icon_view);
        this.rightAvatar = (CustomImageView) view.findViewById(R.id.right_user_icon_view);
        this.nameText = (TextView) view.findViewById(R.id.user_name_tv);
        this.contentLayout2 = (LinearLayout) view.findViewById(R.id.msg_content_ll);
        this.statusIcon = (ImageView) view.findViewById(R.id.message_status_iv);
        this.sendingProgress = (ProgressBar) view.findViewById(R.id.message_sending_pb);
        this.readText = (TextView) view.findViewById(R.id.is_read_tv);
        this.translateIcon = (ImageView) view.findViewById(R.id.tvFy);
        this.translateText = (TextView) view.findViewById(R.id.tvTranslateContent);
        this.bubble = (RelativeLayout) view.findViewById(R.id.rlContent);
        this.unreadText = (TextView) view.findViewById(R.id.audio_unread);
    }

    @Override
    public final void bindItem(int position, ChatMessage chatMessage) {
        super.bindItem(position, chatMessage);
        if (chatMessage.isSelf) {
            this.leftAvatar.setVisibility(View.GONE);
            this.rightAvatar.setVisibility(View.VISIBLE);
        } else {
            this.leftAvatar.setVisibility(View.VISIBLE);
            this.rightAvatar.setVisibility(View.GONE);
        }
        ChatStyle chatStyle = this.styleConfig;
        int[] avatarSize = chatStyle.avatarSize;
        // Only a two-entry array is applied, read as width then height, and it is used for both
        // avatars; anything else keeps the layout's sizes.
        if (avatarSize != null && avatarSize.length == 2) {
            ViewGroup.LayoutParams layoutParams = this.leftAvatar.getLayoutParams();
            int[] leftSize = chatStyle.avatarSize;
            layoutParams.width = leftSize[0];
            layoutParams.height = leftSize[1];
            this.leftAvatar.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = this.rightAvatar.getLayoutParams();
            int[] rightSize = chatStyle.avatarSize;
            layoutParams2.width = rightSize[0];
            layoutParams2.height = rightSize[1];
            this.rightAvatar.setLayoutParams(layoutParams2);
        }
        // selfNameMode 0 hides own names. For others, otherNameMode 0 shows the name only in group
        // chats, and any other mode always shows it.
        if (chatMessage.isSelf) {
            if (chatStyle.selfNameMode == 0) {
                this.nameText.setVisibility(8);
            } else {
                this.nameText.setVisibility(0);
            }
        } else if (chatStyle.otherNameMode == 0) {
            if (chatMessage.isGroup) {
                this.nameText.setVisibility(0);
            } else {
                this.nameText.setVisibility(8);
            }
        } else {
            this.nameText.setVisibility(0);
        }
        // A zero colour or size means no override, so the layout's value stays.
        int nameColor = chatStyle.nameColor;
        if (nameColor != 0) {
            this.nameText.setTextColor(nameColor);
        }
        int nameSize = chatStyle.nameSize;
        if (nameSize != 0) {
            this.nameText.setTextSize(nameSize);
        }
        V2TIMMessage v2TIMMessage = chatMessage.timMessage;
        // The name falls back from name card to friend remark to nickname to the sender converted
        // by StringUtils.toImId, taking the first non-empty one; with no message the text is left
        // as it was.
        if (this.nameText != null && v2TIMMessage != null && !TextUtils.isEmpty(v2TIMMessage.getNameCard())) {
            this.nameText.setText(v2TIMMessage.getNameCard());
        } else if (this.nameText != null && v2TIMMessage != null && !TextUtils.isEmpty(v2TIMMessage.getFriendRemark())) {
            this.nameText.setText(v2TIMMessage.getFriendRemark());
        } else if (this.nameText != null && v2TIMMessage != null && !TextUtils.isEmpty(v2TIMMessage.getNickName())) {
            this.nameText.setText(v2TIMMessage.getNickName());
        } else if (this.nameText != null && v2TIMMessage != null) {
            this.nameText.setText(StringUtils.toImId(v2TIMMessage.getSender()));
        }
        // Only the visible side's avatar is updated; the hidden one is not touched.
        if (v2TIMMessage == null || TextUtils.isEmpty(v2TIMMessage.getFaceUrl())) {
            if (chatMessage.isSelf) {
                this.rightAvatar.setImageResource(R.mipmap.ic_default_head);
            } else {
                this.leftAvatar.setImageResource(R.mipmap.ic_default_head);
            }
        } else {
            ArrayList arrayList = new ArrayList();
            arrayList.add(v2TIMMessage.getFaceUrl());
            if (chatMessage.isSelf) {
                // These getClass() calls only force a NullPointerException if getInstance()
                // returns null; the image load itself goes through the static method.
                MediaHelper.getInstance().getClass();
                MediaHelper.loadPlaceholderImage(GFApplication.instance, v2TIMMessage.getFaceUrl(), this.rightAvatar);
            } else {
                MediaHelper.getInstance().getClass();
                MediaHelper.loadPlaceholderImage(GFApplication.instance, v2TIMMessage.getFaceUrl(), this.leftAvatar);
            }
        }
        if (chatMessage.isSelf) {
            int status = chatMessage.status;
            // The spinner shows only for own messages whose status is neither 2 nor 3 and that are
            // not marked read.
            if (status == 3 || status == 2 || chatMessage.read) {
                this.sendingProgress.setVisibility(8);
            } else {
                this.sendingProgress.setVisibility(0);
            }
        } else {
            this.sendingProgress.setVisibility(8);
        }
        if (chatMessage.isSelf) {
            Drawable drawable = chatStyle.rightBubbleDrawable;
            // newDrawable() gives this row its own instance from the style's constant state, since
            // one Drawable shared by several views would share bounds and state.
            if (drawable != null && drawable.getConstantState() != null) {
                this.contentContainer.setBackground(chatStyle.rightBubbleDrawable.getConstantState().newDrawable());
            } else {
                this.contentContainer.setBackgroundResource(R.drawable.chat_content_right_bg);
            }
        } else {
            Drawable drawable2 = chatStyle.leftBubbleDrawable;
            if (drawable2 != null && drawable2.getConstantState() != null) {
                this.contentContainer.setBackground(chatStyle.leftBubbleDrawable.getConstantState().newDrawable());
                this.contentContainer.setLayoutParams(this.contentContainer.getLayoutParams());
            } else {
                this.contentContainer.setBackgroundResource(R.drawable.chat_content_left_bg);
            }
        }
        // The avatar listeners are types 0 and 1, which call onMessageClick without a null check,
        // so they are created only while clickListener is set.
        if (this.clickListener != null) {
            this.contentContainer.setOnLongClickListener(new MessageLongClickListener(this, position, chatMessage, 0));
            this.leftAvatar.setOnClickListener(new MessageClickListener(this, position, chatMessage, 0));
            this.rightAvatar.setOnClickListener(new MessageClickListener(this, position, chatMessage, 1));
        }
        // Status 3 shows the status icon and sends a tap on the bubble through listener type 2,
        // which reports it as onMessageLongClick on contentContainer; any other status clears the
        // tap listener.
        if (chatMessage.status == 3) {
            this.statusIcon.setVisibility(0);
            this.contentContainer.setOnClickListener(new MessageClickListener(this, position, chatMessage, 2));
        } else {
            this.contentContainer.setOnClickListener(null);
            this.statusIcon.setVisibility(8);
        }
        if (chatMessage.isSelf) {
            this.contentLayout2.removeView(this.bubble);
            this.contentLayout2.addView(this.bubble);
        } else {
            this.contentLayout2.removeView(this.bubble);
            this.contentLayout2.addView(this.bubble, 0);
        }
        View view = this.rightGroup;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        this.contentLayout2.setVisibility(View.VISIBLE);
        ((ChatSession) ApiRequestClient.getInstance().session).getClass();
        // The receipt appears only for own messages with status 2 in one-to-one chats; INVISIBLE
        // rather than GONE keeps the view's space in the row.
        if (chatMessage.isSelf && 2 == chatMessage.status) {
            if (chatMessage.isGroup) {
                this.readText.setVisibility(View.INVISIBLE);
            } else {
                this.readText.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.readText.getLayoutParams();
                layoutParams3.gravity = Gravity.CENTER_VERTICAL;
                this.readText.setLayoutParams(layoutParams3);
                if (chatMessage.read) {
                    this.readText.setText(R.string.has_read);
                } else {
                    this.readText.setText(R.string.unread);
                }
            }
        } else {
            this.readText.setVisibility(View.INVISIBLE);
        }
        this.unreadText.setVisibility(View.GONE);
        // Runs last so the subclass's own settings win over the ones made above.
        bindContent(position, chatMessage);
    }

    /**
     * Called at the end of bindItem with the same position and message.
     */
    public abstract void bindContent(int position, ChatMessage chatMessage);
}
