package app.chat;

import android.view.MotionEvent;

import androidx.recyclerview.widget.j1_2;

import com.dalmeto.grasfeel.ui.im.chat.ChatLayout;

public final class ChatTouchListener implements j1_2 {

    public final BaseChatLayout chatLayout;

    public ChatTouchListener(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    @Override
    public boolean b(MotionEvent ev) {
        if (ev.getAction() == 1) {
            if (this.chatLayout.getInputLayout() != null) {
                this.chatLayout.getInputLayout().hideKeyboard();
            }
        }
        return false;
    }

    @Override
    public void a(MotionEvent ev) {
    }

}
