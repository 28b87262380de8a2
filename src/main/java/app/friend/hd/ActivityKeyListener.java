/*
 * Key listener shared by several screens, picked by the type code passed at construction;
 * whichever type it holds, onKey only reads that screen's constant and returns false.
 */
package app.friend.hd;

import android.view.KeyEvent;
import android.view.View;

import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

public final class ActivityKeyListener implements View.OnKeyListener {
    // 0=FriendHd, 1=MomentDetail, 2=AiChat, other=InputLayout
    public final int type;

    public ActivityKeyListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false in every branch leaves the key event unconsumed, so the view and
        // activity still run their normal key handling; type only changes which constant is read.
        switch (type) {
            case 0: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                return false;
            }
            case 1: {
                int val = MomentDetailActivity.ZERO;
                return false;
            }
            case 2: {
                int val = AiChatActivity.DEFAULT_FLAG;
                return false;
            }
            default: {
                int val = InputLayout.DEFAULT_MODE;
                return false;
            }
        }
    }
}
