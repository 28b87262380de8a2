/*
 * Handles per-row actions on the conversation list of a ConversationFragment, and also serves as
 * the IM callback for deleting a conversation. Each row action first checks that the position lies
 * inside the fragment's conversations list. It then works on the conversation at that index:
 * opening the chat, clearing its unread count, asking for delete confirmation, or deleting it.
 * When a deletion succeeds, onSuccess resets the fragment's paging state and reloads the list.
 * Failures go to the application's IM error handler.
 */
package app.friend.hd;

import android.content.Intent;
import android.text.TextUtils;

import app.adapter.ItemActionListener;
import app.chat.ChatConversation;
import app.chat.media.ClickHandler;
import app.message.Conversation;
import app.dispatch.CallbackDispatcher;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public final class ConversationListListener implements ItemActionListener, V2TIMCallback {
    public final ConversationFragment fragment;
    public ConversationListListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public void onCommentClicked(int position) {
        // Negative or too-large positions are ignored, so a click on a row that is no longer in
        // the list does nothing.
        if (position >= 0) {
            ConversationFragment conversationFragment = this.fragment;
            if (position < conversationFragment.conversations.size()) {
                String conversationId = ((Conversation) conversationFragment.conversations.get(position)).conversationId; // 获取会话ID
                // A conversation without an id is skipped. The delete result goes to a new
                // listener on the same fragment, whose onSuccess reloads the list.
                if (!TextUtils.isEmpty(conversationId)) {
                    // 调用官方SDK接口删除会话
                    V2TIMManager.getConversationManager().deleteConversation(
                            conversationId,
                            new ConversationListListener(conversationFragment)
                    );
                }
            }
        }
    }


    /**
     * Only the code is used; the message text is dropped.
     */
    @Override
    public void onError(int code, String message) {
        GFApplication.instance.handleImErrorCode(code);
    }

    @Override
    public final void onFollowClicked(int i) {
        if (i >= 0) {
            ConversationFragment conversationFragment = this.fragment;
            if (i < conversationFragment.conversations.size()) {
                String str = ((Conversation) conversationFragment.conversations.get(i)).conversationId;
                if (!TextUtils.isEmpty(str)) {
                    // Zero is passed for both long arguments, and the result goes to
                    // CallbackDispatcher with selector 14 on the fragment.
                    V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(str, 0L, 0L, new CallbackDispatcher(conversationFragment, 14));
                }
            }
        }
    }

    @Override
    public final void onItemClicked(int i) {
        if (i >= 0) {
            ConversationFragment conversationFragment = this.fragment;
            if (i < conversationFragment.conversations.size()) {
                Conversation conversation = (Conversation) conversationFragment.conversations.get(i);
                // The chat screen receives only the conversation's id and title, wrapped in a
                // ChatConversation under the chatInfo extra.
                ChatConversation chatConversation = new ChatConversation();
                chatConversation.userId = conversation.id;
                chatConversation.name = conversation.title;
                AppUtils.saveBoolean("isKf", false);
                Intent intent = new Intent(conversationFragment.getActivity(), FriendChatActivity.class);
                intent.putExtra("chatInfo", chatConversation);
                conversationFragment.startActivity(intent);
            }
        }
    }

    @Override
    public final void onMoreClicked(int i) {
        if (i >= 0) {
            ConversationFragment conversationFragment = this.fragment;
            if (i < conversationFragment.conversations.size()) {
                Conversation conversation = (Conversation) conversationFragment.conversations.get(i);
                // The dialog is kept on the fragment. Its confirm action is a ClickHandler of kind
                // 10 that carries this listener and the chosen conversation.
                conversationFragment.dialog = DialogUtils.remindDialog(conversationFragment.getActivity(), conversationFragment.getString(R.string.label_delete_chat_tip), new ClickHandler(10, this, conversation));
            }
        }
    }


    @Override
    public final void onSuccess() {
        // pageNumber is set to 1 and nextSeq to 0 before loadConversations, so loading starts
        // again from the first page.
        ConversationFragment conversationFragment = this.fragment;
        conversationFragment.pageNumber = 1;
        conversationFragment.nextSeq = 0L;
        conversationFragment.loadConversations();
    }
}
