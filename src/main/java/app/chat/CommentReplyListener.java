package app.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;
import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;

/**
 * The views of a chat layout: the message list, the input bar and the recording prompt.
 */
public abstract class CommentReplyListener extends LinearLayout {
    /** A scroll view around the list, scrolled down with it; none by default. */
    public NestedScrollView scrollView;
    public ImageView recordIcon;
    public TextView recordText;

    public CommentReplyListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract MessageLayout getMessageLayout();

    public abstract InputLayout getInputLayout();
}
