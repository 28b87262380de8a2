/*
 * Handles taps on the header entries of the conversation list. Type 0 hides the share-message
 * unread badge, stores a zero count, broadcasts message_count and opens the share message screen.
 * Any other type opens the merchant message screen.
 */
package app.friend.hd;

import android.content.Intent;
import android.view.View;

import app.ui2.AppUtils;

import com.dalmeto.grasfeel.ui.message.MerchantMsgActivity;
import com.dalmeto.grasfeel.ui.message.ShareMsgActivity;

public final class MessageHeaderClickListener implements View.OnClickListener {
    public final int type;
    public final ConversationFragment fragment;
    public MessageHeaderClickListener(ConversationFragment conversationFragment, int i) {
        this.type = i;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ConversationFragment conversationFragment = this.fragment;
        switch (i) {
            default:
                AppUtils.launch(conversationFragment.getActivity(), MerchantMsgActivity.class);
                return;
            case 0:
                // 8 is View.GONE, so the badge is removed from the layout as well as hidden.
                conversationFragment.binding2.shareUnreadView.setVisibility(8);
                AppUtils.saveInt(0, "shareUnreadCount");
                // The broadcast is skipped when the fragment has no activity, but the saved count
                // has already been reset to zero.
                if (conversationFragment.getActivity() != null) {
                    conversationFragment.getActivity().sendBroadcast(new Intent("message_count"));
                }
                conversationFragment.startActivity(new Intent(conversationFragment.getActivity(), ShareMsgActivity.class));
                return;
        }
    }
}
