// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process service all clients share.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The state of the service: who is online, profiles, conversations, friends, applications and
 * blacklists. Callers lock on this class; callbacks and events run on the main thread.
 */
final class V2TIMService {
    /**
     * All of this state lives only in these static maps of one process and is lost when it ends,
     * whereas the real Tencent IM SDK keeps users, conversations and friends on Tencent's cloud
     * service.
     */
    static final Map<String, V2TIMManager> online = new HashMap<>();
    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    static final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    static final Map<String, Set<String>> friends = new HashMap<>();
    static final Map<String, Set<String>> blacklists = new HashMap<>();
    static final Map<String, List<V2TIMFriendApplication>> applications = new HashMap<>();
    private static Handler handler;
    private static long seq;

    /** One user's C2C conversation with a peer. */
    static final class Conv {
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        V2TIMMessage last;
        int unread;
        long order;

        Conv(String peer) {
            this.peer = peer;
        }

        V2TIMConversation snapshot() {
            return new V2TIMConversation(peer, last, unread);
        }
    }

    private V2TIMService() {
    }

    /**
     * IDs built from this counter restart at 1 in each process, so a message or invitation ID is
     * unique only within one run, unlike the server-issued IDs of the real SDK.
     */
    static synchronized long nextSeq() {
        return ++seq;
    }

    static void post(Runnable runnable) {
        synchronized (V2TIMService.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    /** Posts event to each listener of the client that has user logged in, if any. */
    static <L> void emit(String user, Function<V2TIMManager, List<L>> listeners, Consumer<L> event) {
        V2TIMManager client = online.get(user);
        if (client != null) {
            for (L listener : listeners.apply(client)) {
                post(() -> event.accept(listener));
            }
        }
    }

    static void logout(V2TIMManager client) {
        if (client.loginUser != null && online.get(client.loginUser) == client) {
            online.remove(client.loginUser);
        }
        client.loginUser = null;
    }

    static V2TIMUserFullInfo profile(String user) {
        return profiles.computeIfAbsent(user, V2TIMUserFullInfo::new);
    }

    static Map<String, Conv> conversations(String user) {
        return conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    static Set<String> friends(String user) {
        return friends.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    static Set<String> blacklist(String user) {
        return blacklists.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    static List<V2TIMFriendApplication> applications(String user) {
        return applications.computeIfAbsent(user, k -> new ArrayList<>());
    }

    static long totalUnread(String user) {
        long total = 0;
        for (Conv conv : conversations(user).values()) {
            total += conv.unread;
        }
        return total;
    }

    /** Tells user that conv changed (or is new) and what the total unread count now is. */
    static void conversationEvent(String user, Conv conv, boolean isNew) {
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(conv.snapshot());
        long total = totalUnread(user);
        emit(user, c -> c.conversationListeners, l -> {
            if (isNew) {
                l.onNewConversation(list);
            } else {
                l.onConversationChanged(list);
            }
            l.onTotalUnreadMessageCountChanged(total);
        });
    }

    /** Marks owner's conversation with peer read and sends peer a read receipt. */
    static void markRead(String owner, String peer) {
        Conv conv = conversations(owner).get(peer);
        if (conv == null) {
            return;
        }
        conv.unread = 0;
        for (V2TIMMessage message : conv.messages) {
            message.read = true;
        }
        conversationEvent(owner, conv, false);
        List<V2TIMMessageReceipt> receipts = new ArrayList<>();
        receipts.add(new V2TIMMessageReceipt(owner, System.currentTimeMillis() / 1000));
        emit(peer, c -> c.msgListeners, l -> l.onRecvC2CReadReceipt(receipts));
    }

    static V2TIMFriendInfo friendInfo(String user) {
        return new V2TIMFriendInfo(user, profile(user).copy());
    }
}
