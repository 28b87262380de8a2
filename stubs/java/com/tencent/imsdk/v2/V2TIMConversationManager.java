// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The C2C conversations of one client's user. Conversation IDs are "c2c_" and the peer's user ID.
 */
public abstract class V2TIMConversationManager {
    private static final String C2C = "c2c_";
    private final V2TIMManager client;

    V2TIMConversationManager(V2TIMManager client) {
        this.client = client;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        client.conversationListeners.add(listener);
    }

    /**
     * Answers up to count conversations from position nextSeq, the latest first. The result's
     * next seq is the position after them, or 0 when there are no more.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> page = new ArrayList<>();
        long next;
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            List<V2TIMService.Conv> all = new ArrayList<>(V2TIMService.conversations(client.loginUser).values());
            all.sort((a, b) -> Long.compare(b.order, a.order));
            int end = (int) Math.min(all.size(), nextSeq + count);
            for (int i = (int) nextSeq; i < end; i++) {
                page.add(all.get(i).snapshot());
            }
            next = end < all.size() ? end : 0;
        }
        V2TIMService.ok(callback, new V2TIMConversationResult(page, next));
    }

    /** Deletes the conversation and its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            if (conversationID != null && conversationID.startsWith(C2C)
                    && V2TIMService.conversations(me).remove(conversationID.substring(C2C.length())) != null) {
                List<String> deleted = Collections.singletonList(conversationID);
                long total = V2TIMService.totalUnread(me);
                V2TIMService.emit(me, c -> c.conversationListeners, l -> {
                    l.onConversationDeleted(deleted);
                    l.onTotalUnreadMessageCountChanged(total);
                });
            }
        }
        V2TIMService.ok(callback);
    }

    /** Clears the unread count of a C2C conversation and sends the peer a read receipt. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
            V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            if (conversationID != null && conversationID.startsWith(C2C)) {
                V2TIMService.markRead(client.loginUser, conversationID.substring(C2C.length()));
            }
        }
        V2TIMService.ok(callback);
    }
}
