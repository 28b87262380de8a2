package app.chat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A chat layout that can be placed in a screen's layout.
 */
public abstract class ChatContainer extends BaseChatLayout {
    public ChatContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
