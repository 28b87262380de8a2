/*
 * Relays IM conversation events as app-wide broadcasts. Every callback first lets the SDK base
 * class run, then sends a message_count intent with no extras. Changes and deletions also send
 * conversation_update, so receivers must read the counts and lists themselves.
 */
package app.base;

import android.content.Intent;

import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.List;

public final class ConversationListener extends V2TIMConversationListener
{
    public final GFApplication application;

    public ConversationListener(GFApplication application)
    {
        this.application = application;
    }

    @Override
    public final void onNewConversation(List conversationList)
    {
        super.onNewConversation(conversationList);
        Intent intent = new Intent("message_count");
        application.sendBroadcast(intent);
    }

    @Override
    public final void onConversationChanged(List conversationList)
    {
        super.onConversationChanged(conversationList);
        Intent intent = new Intent("message_count");
        application.sendBroadcast(intent);

        // Only changes and deletions reach conversation_update receivers; new conversations and
        // unread-count events do not.
        application.sendBroadcast(new Intent("conversation_update"));
    }

    @Override
    public final void onTotalUnreadMessageCountChanged(long totalUnreadCount)
    {
        super.onTotalUnreadMessageCountChanged(totalUnreadCount);
        // The unread total passed in is not forwarded; receivers learn only that the count may
        // have changed.
        Intent intent = new Intent("message_count");
        application.sendBroadcast(intent);
    }

    @Override
    public final void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount)
    {
        super.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount);
        Intent intent = new Intent("message_count");
        application.sendBroadcast(intent);
    }

    @Override
    public final void onConversationDeleted(List conversationIDList)
    {
        super.onConversationDeleted(conversationIDList);
        Intent intent = new Intent("message_count");
        application.sendBroadcast(intent);

        application.sendBroadcast(new Intent("conversation_update"));
    }
}
