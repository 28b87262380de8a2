/*
 * Base holder for chat rows: it keeps the item view, two listener slots that callers set after
 * construction and a per-holder style from ChatStyle.defaultStyle().
 */
package app.chat.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chatui.ChatStyle;
import app.chatui.OnMessageClickListener;
import app.chatui.SettingsHandler;
import app.message.ChatMessage;

/**
 * 消息Item Holder基类
 */
public abstract class BaseMessageHolder extends RecyclerView.ViewHolder {

    public SettingsHandler listener;
    public OnMessageClickListener clickListener;
    public View itemView;
    public final ChatStyle styleConfig = ChatStyle.defaultStyle();

    public abstract void bindItem(int position, ChatMessage msg);

    public BaseMessageHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
