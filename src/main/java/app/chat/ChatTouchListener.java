/*
 * Hides the chat input keyboard whenever a finger lifts over the message list, without consuming
 * the gesture.
 */
package app.chat;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.ui.im.chat.ChatLayout;

public final class ChatTouchListener implements RecyclerView.OnItemTouchListener {

    public final BaseChatLayout chatLayout;

    public ChatTouchListener(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
        // Action 1 is MotionEvent.ACTION_UP. Returning false leaves the gesture to the
        // RecyclerView, so scrolling and item clicks still work.
        if (ev.getAction() == 1) {
            if (this.chatLayout.getInputLayout() != null) {
                this.chatLayout.getInputLayout().hideKeyboard();
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent ev) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

}
