/*
 * Connects the pull-to-refresh and load-more gestures to the conversation fragment's paging.
 * Refresh resets pageNumber to 1 and nextSeq to 0, reloads the list and broadcasts message_count.
 * Load-more advances the page only once firstLoad is set.
 */
package app.friend.hd;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class MessageListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ConversationFragment fragment;
    public MessageListRefreshListener(ConversationFragment conversationFragment) {
        fragment = conversationFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ConversationFragment conversationFragment = this.fragment;
        if (conversationFragment.firstLoad) {
            conversationFragment.pageNumber++;
            conversationFragment.loadConversations();
            return;
        }
        // Without firstLoad, the gesture is ended here at once, so the footer does not keep
        // waiting for a load that never starts.
        refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ConversationFragment conversationFragment = this.fragment;
        conversationFragment.pageNumber = 1;
        conversationFragment.nextSeq = 0L;
        conversationFragment.loadConversations();
        Intent intent = new Intent("message_count");
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        FragmentActivity activity = conversationFragment.requireActivity();
        activity.sendBroadcast(intent);
    }
}
