/*
 * Binds one row kind per adapter instance, selected by the viewType fixed at construction;
 * onBind's itemViewType is ignored. The kinds are: 0 conversations, 1 devices, 2 and 3 contacts, 4
 * friend applications, 5 chat messages, 6 activity notifications, and any other value video items.
 * Most branches take their Activity from the context field and cast it to the screen they expect,
 * so that field must hold the matching Activity before binding. Clicks go to listener classes
 * built with this adapter and the row position plus an integer code that picks the action.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.dalmeto.grasfeel.ui.home.DeviceListActivity;
import com.dalmeto.grasfeel.ui.home.VideoModeActivity;
import com.dalmeto.grasfeel.ui.im.UnreadCountTextView;
import com.dalmeto.grasfeel.ui.message.AddFriendActivity;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.tencent.imsdk.v2.V2TIMFriendApplication;

import app.base.BaseActivity;
import app.message.ChatMessage;
import app.message.Conversation;
import app.message.EmojiParser;
import app.contact.ContactItem;
import emoji.EmojiTable;
import model.Device;
import model.ListItem2;
import model.VideoItem;
import app.text.TextUtil;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.MediaHelper;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public final class MultiItemAdapter extends SuperAdapter {
    /**
     * Set only by the FragmentActivity constructor; with the other constructor it stays null until
     * assigned. Branches 1 and 3 to 6 and the default branch cast it to a specific Activity, and
     * branch 0 loads images through it.
     */
    public Context context;
    public final int viewType;
    // Avatar URL of the chat partner, shown next to incoming messages
    public Object avatarUrl;

    public MultiItemAdapter(FragmentActivity activity, ArrayList list, int layoutId, int viewType) {
        super(activity, list, layoutId);
        this.viewType = viewType;
        this.context = activity;
    }

    /**
     * Unlike the other constructor, this one does not assign the context field.
     */
    public MultiItemAdapter(Context context, List list, int layoutId, int viewType) {
        super(context, list, layoutId);
        this.viewType = viewType;
    }

    @Override
    public final void onBind(Object holderObject, int itemViewType, int position, Object item) {
        switch (this.viewType) {
            case 0: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                Conversation conversation = (Conversation) item;
                Context context = this.context;
                UnreadCountTextView tvUnread = (UnreadCountTextView) holder.findViewById(R.id.tvUnread);
                CustomImageView rivHead = (CustomImageView) holder.findViewById(R.id.rivHead);
                TextView gfIcon = (TextView) holder.findViewById(R.id.gf_icon);
                TextView tvLastMsg = (TextView) holder.findViewById(R.id.tvLastMsg);
                TextView tvTime = (TextView) holder.findViewById(R.id.tvTime);
                TextView tvYd = (TextView) holder.findViewById(R.id.tvYd);
                TextView tvBxs = (TextView) holder.findViewById(R.id.tvBxs);
                TextView tvDel = (TextView) holder.findViewById(R.id.tvDel);
                // Cleared first so a recycled row never shows the previous conversation's text or
                // time when this one has neither.
                tvLastMsg.setText("");
                tvTime.setText("");
                // Merchant conversations show the extra icon and hide the three action buttons;
                // all other conversations do the reverse.
                if (conversation.isMerchant) {
                    gfIcon.setVisibility(0);
                    tvDel.setVisibility(8);
                    tvYd.setVisibility(8);
                    tvBxs.setVisibility(8);
                } else {
                    gfIcon.setVisibility(8);
                    tvDel.setVisibility(0);
                    tvYd.setVisibility(0);
                    tvBxs.setVisibility(0);
                }
                // An empty face URL falls back to the default head image, so a recycled row never
                // keeps another user's avatar.
                if (!TextUtils.isEmpty(conversation.faceUrl)) {
                    MediaHelper.getInstance().loadCircleImage(context, conversation.faceUrl, rivHead);
                } else {
                    rivHead.setImageResource(R.mipmap.ic_default_head);
                }
                // The title is set only when non-empty, so an empty title leaves whatever text the
                // recycled view already had.
                if (!TextUtils.isEmpty(conversation.title)) {
                    holder.setText(R.id.tvTitle, conversation.title);
                }
                ChatMessage chatMessage = conversation.lastMessage;
                // Type 275 is a revoked message: describe who revoked it
                if (chatMessage != null && chatMessage.msgType == 275) {
                    // The text is written into the message object itself, so it persists and later
                    // binds of the same message read the rewritten text.
                    if (chatMessage.isSelf) {
                        chatMessage.displayText = context.getString(R.string.revoke_tips_you);
                    } else if (chatMessage.isGroup) {
                        // In groups the revoker is named from sender, falling back to senderName
                        // when that is empty, and the revoke suffix is appended to the name.
                        String str = chatMessage.sender;
                        if (TextUtils.isEmpty(str)) {
                            str = chatMessage.senderName;
                        }
                        chatMessage.displayText = TextUtil.toSpannable(EmojiParser.toPlainText(str)).append(context.getString(R.string.revoke_tips)).toString();
                    } else {
                        chatMessage.displayText = context.getString(R.string.revoke_tips_other);
                    }
                }
                // Listener code 0 is attached to the whole left area; codes 1 to 3 go to the three
                // buttons further down.
                holder.setOnClickListener(R.id.item_left, new ItemClickListener(this, position, 0));
                // A non-empty lastMessageText takes priority over the last message object, and its
                // time comes from the conversation's lastTime rather than the message.
                if (!TextUtils.isEmpty(conversation.lastMessageText)) {
                    if (TextUtils.isEmpty(tvLastMsg.getText().toString())) {
                        tvLastMsg.setText(conversation.lastMessageText);
                    }
                    // lastTime is in seconds and Date needs milliseconds, so 60 becomes 60000; the
                    // L suffix makes the product a long.
                    tvTime.setText(StringUtils.formatTime(new Date(conversation.lastTime * 1000L)));
                } else if (chatMessage != null) {
                    // A message with null displayText sets no text, but its time is still shown
                    // below.
                    CharSequence charSequence = chatMessage.displayText;
                    if (charSequence != null) {
                        String text = charSequence.toString();
                        if (TextUtils.isEmpty(text)) {
                            text = "";
                        } else {
                            String[] codes = EmojiTable.codes;
                            if (codes != null && codes.length != 0) {
                                // Replace emoji codes written as [name] with their text replacements
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                                // Matches the shortest run of non-space characters between
                                // brackets. In "hi [a] [b c]" only "[a]" matches, because "[b c]"
                                // contains a space.
                                Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(text);
                                ArrayList<Range> ranges = new ArrayList<>();
                                // The end of the previous match. Each search starts there, so a
                                // repeated code such as "[a]x[a]" maps to starts 0 and 4 rather
                                // than to 0 twice.
                                int end = -1;
                                while (matcher.find()) {
                                    String group = matcher.group();
                                    int start;
                                    if (end != -1) {
                                        start = text.indexOf(group, end);
                                    } else {
                                        start = text.indexOf(group);
                                    }
                                    // For "hi[a]" the group "[a]" starts at 2, so end is 5, an
                                    // exclusive index suitable for replace.
                                    end = group.length() + start;
                                    // The group, brackets included, is compared against
                                    // EmojiTable.codes; with no match the index stays -1 and the
                                    // label stays the original text.
                                    int codeIndex = -1;
                                    if (!TextUtils.isEmpty(group)) {
                                        String[] emojiCodes = EmojiTable.codes;
                                        if (emojiCodes != null && emojiCodes.length != 0) {
                                            for (int k = 0; k < emojiCodes.length; k++) {
                                                if (group.equals(emojiCodes[k])) {
                                                    codeIndex = k;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    String[] replacements = EmojiTable.replacements;
                                    if (codeIndex != -1 && replacements != null && replacements.length >= codeIndex) {
                                        group = replacements[codeIndex];
                                    }
                                    // Positions are collected first and replaced afterwards,
                                    // because replacing during the scan would shift the indices of
                                    // later matches.
                                    Range range = new Range();
                                    range.startIndex = start;
                                    range.endIndex = end;
                                    range.label = group;
                                    ranges.add(range);
                                }
                                if (!ranges.isEmpty()) {
                                    // Replacing from the last range backwards keeps earlier
                                    // indices valid. For "[a]x[a]" with a two-character
                                    // replacement, editing 4..7 first leaves 0..3 where it was.
                                    for (int size = ranges.size() - 1; size >= 0; size--) {
                                        Range range = ranges.get(size);
                                        String label = range.label;
                                        int startIndex = range.startIndex;
                                        int endIndex = range.endIndex;
                                        // Ranges with an empty label or a missing index are
                                        // skipped and their text stays unchanged.
                                        if (!TextUtils.isEmpty(label) && startIndex != -1 && endIndex != -1) {
                                            spannableStringBuilder.replace(startIndex, endIndex, label);
                                        }
                                    }
                                    text = spannableStringBuilder.toString();
                                }
                            }
                        }
                        if (TextUtils.isEmpty(tvLastMsg.getText().toString())) {
                            // Html.fromHtml followed by toString strips markup and decodes
                            // entities, so "&amp;" is shown as "&".
                            tvLastMsg.setText(Html.fromHtml(text).toString());
                        }
                    }
                    // Message time is in seconds and is converted to milliseconds like lastTime
                    // above.
                    tvTime.setText(StringUtils.formatTime(new Date(chatMessage.time * 1000L)));
                }
                // Counts above 99 show "99+", so 150 shows "99+" and 7 shows "7". Zero or negative
                // hides the badge.
                if (conversation.unreadCount > 0) {
                    tvUnread.setVisibility(0);
                    if (conversation.unreadCount > 99) {
                        tvUnread.setText("99+");
                    } else {
                        tvUnread.setText(conversation.unreadCount + "");
                    }
                } else {
                    tvUnread.setVisibility(8);
                }
                tvYd.setOnClickListener(new ItemClickListener(this, position, 1));
                tvBxs.setOnClickListener(new ItemClickListener(this, position, 2));
                tvDel.setOnClickListener(new ItemClickListener(this, position, 3));
                return;
            }
            case 1: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                Device device = (Device) item;
                // Requires context to be a DeviceListActivity; the cast fails for any other
                // Activity.
                DeviceListActivity deviceListActivity = (DeviceListActivity) this.context;
                ImageView ivDevicePhoto = (ImageView) holder.findViewById(R.id.ivDevicePhoto);
                RelativeLayout rlItem = (RelativeLayout) holder.findViewById(R.id.rlItem);
                TextView tvDeviceName = (TextView) holder.findViewById(R.id.tvDeviceName);
                ImageView ivKg = (ImageView) holder.findViewById(R.id.ivKg);
                View viewSelect = holder.findViewById(R.id.viewSelect);
                // A null device or one with a count of 0 or less turns the row into the "add new
                // device" entry with its icons hidden.
                if (device == null || device.getCount() <= 0) {
                    viewSelect.setVisibility(8);
                    ivDevicePhoto.setVisibility(8);
                    ivKg.setVisibility(8);
                    tvDeviceName.setText(deviceListActivity.getString(R.string.label_add_new_device));
                } else {
                    ivDevicePhoto.setVisibility(0);
                    ivKg.setVisibility(0);
                    tvDeviceName.setText(device.getName());
                    if (!TextUtils.isEmpty(device.getPhotoUrl())) {
                        MediaHelper.getInstance().loadPlaceholderImage(deviceListActivity, device.getPhotoUrl(), ivDevicePhoto);
                    } else {
                        // Clearing the drawable stops a recycled row from showing another device's
                        // photo.
                        ivDevicePhoto.setImageDrawable(null);
                    }
                    // The saved choice is keyed per user, e.g. user id 42 reads
                    // "selectProductCode42". The marker shows only when the stored value equals
                    // this device's product code, and a missing value defaults to "".
                    String stringPref = AppUtils.getStringPref("selectProductCode" + AppUtils.getCurrentUserId(), "");
                    if (stringPref == null || !stringPref.equals(device.getProductCode())) {
                        viewSelect.setVisibility(8);
                    } else {
                        viewSelect.setVisibility(0);
                    }
                }
                // The same click code 2 is used for real devices and for the "add new device" row,
                // so the handler has to tell them apart by position or item.
                rlItem.setOnClickListener(new PositionClickListener(position, 2, this));
                return;
            }
            case 2: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                ContactItem contactItem = (ContactItem) item;
                RelativeLayout content = (RelativeLayout) holder.findViewById(R.id.content);
                TextView nickName = (TextView) holder.findViewById(R.id.nick_name);
                ImageView friendsIcon = (ImageView) holder.findViewById(R.id.friends_icon);
                TextView tvIdNum = (TextView) holder.findViewById(R.id.tvIdNum);
                // The ID line is hidden when the contact has no uuid, so recycled rows do not show
                // a stale ID.
                if (!TextUtils.isEmpty(contactItem.uuid)) {
                    tvIdNum.setVisibility(0);
                    tvIdNum.setText("ID: " + contactItem.uuid);
                } else {
                    tvIdNum.setVisibility(8);
                }
                content.setOnClickListener(new PositionClickListener(position, 3, this));
                if (!TextUtils.isEmpty(contactItem.avatarUrl)) {
                    MediaHelper.getInstance().loadCircleImage(this.context, contactItem.avatarUrl, friendsIcon);
                } else {
                    friendsIcon.setImageResource(R.mipmap.ic_default_head);
                }
                // The name is set only when non-empty, so an empty display name keeps the recycled
                // view's text.
                if (!TextUtils.isEmpty(contactItem.getDisplayName())) {
                    nickName.setText(contactItem.getDisplayName());
                }
                return;
            }
            case 3: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                ContactItem contactItem = (ContactItem) item;
                ImageView ivAvatar = (ImageView) holder.findViewById(R.id.ivAvatar);
                TextView tvName = (TextView) holder.findViewById(R.id.tvName);
                TextView tvIdNum = (TextView) holder.findViewById(R.id.tvIdNum);
                TextView tvFollow = (TextView) holder.findViewById(R.id.tvFollow);
                RelativeLayout rlItem = (RelativeLayout) holder.findViewById(R.id.rlItem);
                // The remark wins over the nickname. With neither set, the recycled text is kept,
                // and the same applies to the ID and avatar below.
                if (!TextUtils.isEmpty(contactItem.remark)) {
                    tvName.setText(contactItem.remark);
                } else if (!TextUtils.isEmpty(contactItem.nickname)) {
                    tvName.setText(contactItem.nickname);
                }
                if (!TextUtils.isEmpty(contactItem.uuid)) {
                    tvIdNum.setText("id: " + contactItem.uuid);
                }
                // Only null is checked here, so an empty string is still passed to the image
                // loader.
                if (contactItem.avatarUrl != null) {
                    MediaHelper.getInstance().loadCircleImage((FriendListActivity) this.context, contactItem.avatarUrl, ivAvatar);
                }
                // Row and follow button share a listener class; the code 0 or 1 tells the handler
                // which was tapped.
                rlItem.setOnClickListener(new FriendClickListener(this, position, 0));
                tvFollow.setOnClickListener(new FriendClickListener(this, position, 1));
                return;
            }
            case 4: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                V2TIMFriendApplication v2TIMFriendApplication = (V2TIMFriendApplication) item;
                TextView tvAdd = (TextView) holder.findViewById(R.id.tvAdd);
                TextView tvName = (TextView) holder.findViewById(R.id.tvName);
                ImageView ivHead = (ImageView) holder.findViewById(R.id.ivHead);
                // Requires context to be an AddFriendActivity when the application carries a face
                // URL; otherwise the default head is shown.
                if (!TextUtils.isEmpty(v2TIMFriendApplication.getFaceUrl())) {
                    MediaHelper.getInstance().loadCircleImage((AddFriendActivity) this.context, v2TIMFriendApplication.getFaceUrl(), ivHead);
                } else {
                    ivHead.setImageResource(R.mipmap.ic_default_head);
                }
                if (!TextUtils.isEmpty(v2TIMFriendApplication.getNickname())) {
                    tvName.setText(v2TIMFriendApplication.getNickname());
                }
                tvAdd.setOnClickListener(new PositionClickListener(position, 4, this));
                return;
            }
            case 5: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                ChatMessage chatMessage = (ChatMessage) item;
                TextView tvLeftMsg = (TextView) holder.findViewById(R.id.tvLeftMsg);
                ImageView friendIcon = (ImageView) holder.findViewById(R.id.friendIcon);
                TextView tvRightMsg = (TextView) holder.findViewById(R.id.tvRightMsg);
                // Own messages use the right-hand bubble and hide the avatar; others use the left
                // bubble plus the partner avatar. displayText must not be null on either side.
                if (chatMessage.isSelf) {
                    friendIcon.setVisibility(8);
                    tvLeftMsg.setVisibility(8);
                    tvRightMsg.setVisibility(0);
                    tvRightMsg.setText(chatMessage.displayText.toString());
                } else {
                    friendIcon.setVisibility(0);
                    tvLeftMsg.setVisibility(0);
                    tvRightMsg.setVisibility(8);
                    tvLeftMsg.setText(chatMessage.displayText.toString());
                    // The avatar is loaded only when avatarUrl is a non-empty String; the cast
                    // throws if any other type was stored in it.
                    if (!TextUtils.isEmpty((String) this.avatarUrl)) {
                        MediaHelper.getInstance().loadCircleImage((FriendHdActivity) this.context, (String) this.avatarUrl, friendIcon);
                    }
                }
                return;
            }
            case 6: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                ListItem2 listItem2 = (ListItem2) item;
                BaseActivity baseActivity = (BaseActivity) this.context;
                ImageView ivHead = (ImageView) holder.findViewById(R.id.ivHead);
                TextView tvTitle = (TextView) holder.findViewById(R.id.tvTitle);
                TextView tvDetail = (TextView) holder.findViewById(R.id.tvDetail);
                TextView tvTime = (TextView) holder.findViewById(R.id.tvTime);
                View divider = holder.findViewById(R.id.view);
                // Without a user, the avatar and title are left as the recycled view had them.
                if (listItem2.getUser() != null) {
                    if (!TextUtils.isEmpty(listItem2.getUser().getAvatarUrl())) {
                        MediaHelper.getInstance().loadCircleImage(baseActivity, listItem2.getUser().getAvatarUrl(), ivHead);
                    }
                    tvTitle.setText(listItem2.getUser().getNickname());
                }
                // Types 1 and 3 show a fixed label; types 2 and 4 append ":" and the content when
                // there is any, e.g. a label followed by ":nice". Any other type leaves tvDetail
                // unchanged.
                switch (listItem2.getType()) {
                    case 1:
                        tvDetail.setText(baseActivity.getString(R.string.label_started_following_you));
                        break;
                    case 2:
                        if (TextUtils.isEmpty(listItem2.getContent())) {
                            tvDetail.setText(baseActivity.getString(R.string.label_replied_comment));
                            break;
                        } else {
                            tvDetail.setText(baseActivity.getString(R.string.label_replied_comment) + ":" + listItem2.getContent());
                            break;
                        }
                    case 3:
                        tvDetail.setText(baseActivity.getString(R.string.label_liked_your_share));
                        break;
                    case 4:
                        if (TextUtils.isEmpty(listItem2.getContent())) {
                            tvDetail.setText(baseActivity.getString(R.string.label_commented_share));
                            break;
                        } else {
                            tvDetail.setText(baseActivity.getString(R.string.label_commented_share) + ":" + listItem2.getContent());
                            break;
                        }
                }
                tvTime.setText(listItem2.getTime());
                // The divider is always hidden in this layout.
                divider.setVisibility(8);
                // Title and avatar share one listener class, separated by the codes 0 and 1.
                tvTitle.setOnClickListener(new ActionClickListener2(this, position, 0));
                ivHead.setOnClickListener(new ActionClickListener2(this, position, 1));
                return;
            }
            default: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                VideoItem videoItem = (VideoItem) item;
                CustomImageView videoImage = (CustomImageView) holder.findViewById(R.id.video_image);
                TextView tvTitle = (TextView) holder.findViewById(R.id.tvTitle);
                TextView tvTime = (TextView) holder.findViewById(R.id.tvTime);
                // The item's URL is loaded as the thumbnail, and context must be a
                // VideoModeActivity.
                MediaHelper.getInstance().loadPlaceholderImage((VideoModeActivity) this.context, videoItem.getUrl(), videoImage);
                tvTime.setText(AppUtils2.formatDuration(videoItem.getDuration()));
                tvTitle.setText(videoItem.getTitle());
                // Tapping the thumbnail reports the position with code 7 through the same listener
                // class as the other branches.
                videoImage.setOnClickListener(new PositionClickListener(position, 7, this));
                return;
            }
        }
    }
}
