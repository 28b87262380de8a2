/*
 * Maps a list of chat messages onto RecyclerView rows and picks a holder class from each message's
 * msgType, giftId and mediaType. Adapter positions are shifted by one, because position 0 is a
 * zero-size spacer. getItem undoes the shift and returns null outside the messages, and
 * getItemViewType turns that null into the header type. Each bind gives the holder this adapter
 * and the click listener before bindItem runs. onDataChanged turns a ChatMessageList change into a
 * refresh of one shifted row, or into a full refresh followed by a scroll to the last row.
 */
package app.chatui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatMessageList;
import app.chat.media.AudioMessageHolder;
import app.chat.media.BaseMessageHolder;
import app.chat.media.ChatMessageHolder;
import app.chat.media.GiftMessageHolder;
import app.chat.media.ImageMessageHolder;
import app.chat.media.SpacerHolder;
import app.chat.media.VideoMessageHolder;
import app.message.ChatMessage;

/**
 * The adapter of a message list. Position 0 is an empty header row; the messages follow from
 * position 1.
 */
public final class SettingsHandler extends RecyclerView.Adapter<BaseMessageHolder> {
    /**
     * -1 cannot clash with the content types, which are all zero or positive.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 32;
    private static final int TYPE_AUDIO = 48;
    private static final int TYPE_GIFT = 128;
    /**
     * 129 is not a msgType of its own; it marks a type-128 message that has no giftId but has a
     * non-zero mediaType.
     */
    private static final int TYPE_CALL = 129;

    public List<ChatMessage> items = new ArrayList<>();
    public OnMessageClickListener clickListener;
    public RecyclerView recyclerView;

    /**
     * @return the message at the adapter position, or null for the header
     */
    public ChatMessage getItem(int position) {
        // Example with three messages: positions 1 to 3 give indices 0 to 2, while position 0 and
        // position 4 or beyond give null instead of throwing.
        return position < 1 || position > items.size() ? null : items.get(position - 1);
    }

    /**
     * Same lookup as getItem, including null for the header and out-of-range positions.
     */
    public ChatMessage getMessage(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty message list still has one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage message = getItem(position);
        if (message == null) {
            return TYPE_HEADER;
        }
        // msgType 32 and msgType 64 both use the image holder.
        switch (message.msgType) {
            case 32:
            case 64:
                return TYPE_IMAGE;
            case 48:
                return TYPE_AUDIO;
            case 128:
                // Example: msgType 128 with a giftId gives a gift row. Without a giftId, mediaType
                // 2 gives a call row, and mediaType 0 gives a plain text row.
                if (!TextUtils.isEmpty(message.giftId)) {
                    return TYPE_GIFT;
                }
                return message.mediaType != 0 ? TYPE_CALL : TYPE_TEXT;
            default:
                return TYPE_TEXT;
        }
    }

    @Override
    public BaseMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is a bare View with zero width and height, so it takes no space but keeps the
        // message rows at position 1 and after.
        if (viewType == TYPE_HEADER) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return new SpacerHolder(view);
        }
        // Every content type inflates the same outer row layout; the holder class chosen below
        // decides the content inside it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        switch (viewType) {
            case TYPE_IMAGE:
                return new ImageMessageHolder(view);
            case TYPE_AUDIO:
                return new AudioMessageHolder(view);
            case TYPE_GIFT:
                return new GiftMessageHolder(view);
            case TYPE_CALL:
                return new VideoMessageHolder(view);
            default:
                return new TextHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseMessageHolder holder, int position) {
        // Both fields are set before bindItem so the holder can reach them while binding. getItem
        // gives null only at position 0, and that row always has a SpacerHolder.
        holder.listener = this;
        holder.clickListener = clickListener;
        holder.bindItem(position, getItem(position));
    }

    /**
     * Shows a change of the message list (see ChatMessageList); the list then scrolls to its end.
     */
    public void onDataChanged(int type, int index) {
        // index is a message-list index, and the +1 skips the header, so message 0 refreshes row
        // 1.
        if (type == ChatMessageList.CHANGE_ITEM) {
            notifyItemChanged(index + 1);
            return;
        }
        // Any other change type redraws every row and then scrolls to the last position,
        // items.size(). With an empty list that position is the header.
        notifyDataSetChanged();
        // No scroll happens while recyclerView has not been set.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(getItemCount() - 1);
        }
    }

    /**
     * A text row, in the content colour of its side when the style sets one.
     */
    static final class TextHolder extends ChatMessageHolder {
        public TextView bodyText;

        TextHolder(View view) {
            super(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.message_adapter_content_text;
        }

        @Override
        public void initContent() {
            // The body TextView is looked up once here, so bindContent can use it for every
            // message this holder shows.
            bodyText = (TextView) itemView.findViewById(R.id.msg_body_tv);
        }

        @Override
        public void bindContent(int position, ChatMessage message) {
            bodyText.setText(message.displayText);
            // isSelf picks the right-side colour. A zero colour means the style sets none, and the
            // text colour is left as it is.
            int color = message.isSelf ? styleConfig.rightChatContentFontColor : styleConfig.leftChatContentFontColor;
            if (color != 0) {
                bodyText.setTextColor(color);
            }
        }
    }
}
