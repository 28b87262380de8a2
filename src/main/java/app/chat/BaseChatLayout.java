package app.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.video.RevokeHandler;
import app.chatui.SettingsHandler;

/**
 * A chat layout bound to a conversation through its chat manager.
 */
public abstract class BaseChatLayout extends CommentReplyListener {
    public AnimationDrawable volumeAnimation;
    public View recordContainer;
    /** The adapter of the message list. */
    public SettingsHandler settings;

    public BaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract RevokeHandler getChatManager();

    public abstract ChatConversation getChatInfo();

    /**
     * Loads a page of messages next to anchor: type 0 older ones, 1 newer ones.
     */
    public abstract void loadMessages(V2TIMMessage anchor, int type);
}
