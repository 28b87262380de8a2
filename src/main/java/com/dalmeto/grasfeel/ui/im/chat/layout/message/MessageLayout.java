package com.dalmeto.grasfeel.ui.im.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.chatui.ChatStyle;
import app.chatui.OnMessageClickListener;
import app.message.ChatMessage;
import menu.MenuItem2;
import messagelist.LoadListener;

/**
 * The list of chat messages. Avatar taps and long presses of its rows go to the item click
 * listener; bubbles and content colours go to the shared ChatStyle.
 */
public class MessageLayout extends RecyclerView implements OnMessageClickListener {
    /** The actions of the message menu now shown. */
    public final ArrayList<MenuItem2> popActions = new ArrayList<>();
    /** Actions added after the built-in ones. */
    public final ArrayList<MenuItem2> extraPopActions = new ArrayList<>();
    public chatlist.OnMessageClickListener onItemClickListener;
    /** Loads earlier messages when the list is pulled down at its top. */
    public LoadListener loadListener;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setOnItemClickListener(chatlist.OnMessageClickListener listener) {
        onItemClickListener = listener;
    }

    public void setLeftBubble(Drawable drawable) {
        ChatStyle.defaultStyle().leftBubbleDrawable = drawable;
    }

    public void setRightBubble(Drawable drawable) {
        ChatStyle.defaultStyle().rightBubbleDrawable = drawable;
    }

    public void setLeftChatContentFontColor(int color) {
        ChatStyle.defaultStyle().leftChatContentFontColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        ChatStyle.defaultStyle().rightChatContentFontColor = color;
    }

    /**
     * Shows the last row.
     */
    public void scrollToBottom() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // At the top of a list longer than the screen; row 0 is the adapter's empty header.
        if (state == SCROLL_STATE_IDLE && loadListener != null && manager.findFirstCompletelyVisibleItemPosition() == 0
                && manager.findLastCompletelyVisibleItemPosition() < getAdapter().getItemCount() - 1) {
            loadListener.loadHistory(0);
        }
    }

    @Override
    public void onMessageClick(View view, int position, ChatMessage message) {
        if (onItemClickListener != null) {
            onItemClickListener.onAvatarClick(view, position, message);
        }
    }

    @Override
    public void onMessageLongClick(View view, int position, ChatMessage message) {
        if (onItemClickListener != null) {
            onItemClickListener.showMessageMenu(view, position, message);
        }
    }
}
