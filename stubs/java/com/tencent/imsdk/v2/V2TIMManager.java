// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One client of the in-process IM service. The app uses {@link #getInstance()}; {@link #newClient()}
 * makes another client, so a second user can be logged in within the same process.
 */
public abstract class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static V2TIMManager instance;

    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this) {};
    final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this) {};
    final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this) {};
    final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager(this) {};
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMFriendshipListener> friendListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSignalingListener> signalingListeners = new CopyOnWriteArrayList<>();
    V2TIMSDKListener sdkListener;
    boolean initialized;
    String loginUser;

    /** @return the app's client */
    public static synchronized V2TIMManager getInstance() {
        if (instance == null) {
            instance = newClient();
        }
        return instance;
    }

    /** @return a further client of the same service, for another user of the process */
    public static V2TIMManager newClient() {
        return new V2TIMManager() {};
    }

    public static V2TIMMessageManager getMessageManager() {
        return getInstance().messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return getInstance().conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return getInstance().friendshipManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return getInstance().signalingManager;
    }

    /** @return this client's message manager */
    public V2TIMMessageManager messageManager() {
        return messageManager;
    }

    /** @return this client's conversation manager */
    public V2TIMConversationManager conversationManager() {
        return conversationManager;
    }

    /** @return this client's friendship manager */
    public V2TIMFriendshipManager friendshipManager() {
        return friendshipManager;
    }

    /** @return this client's signalling manager */
    public V2TIMSignalingManager signalingManager() {
        return signalingManager;
    }

    /** Connects to the service; the listener hears onConnecting and onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        synchronized (V2TIMService.class) {
            initialized = true;
            sdkListener = listener;
        }
        if (listener != null) {
            V2TIMService.post(listener::onConnecting);
            V2TIMService.post(listener::onConnectSuccess);
        }
        return true;
    }

    /** Logs out and disconnects. */
    public void unInitSDK() {
        synchronized (V2TIMService.class) {
            V2TIMService.logout(this);
            initialized = false;
            sdkListener = null;
        }
    }

    /**
     * Logs userID in; a client that had the same user logged in is kicked offline. Fails with
     * 6013 before initSDK.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            if (!initialized) {
                V2TIMService.fail(callback, 6013, "sdk not initialized");
                return;
            }
            V2TIMService.logout(this);
            V2TIMManager other = V2TIMService.online.get(userID);
            if (other != null) {
                V2TIMService.logout(other);
                if (other.sdkListener != null) {
                    V2TIMService.post(other.sdkListener::onKickedOffline);
                }
            }
            V2TIMService.profile(userID);
            V2TIMService.online.put(userID, this);
            loginUser = userID;
        }
        V2TIMService.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            V2TIMService.logout(this);
        }
        V2TIMService.ok(callback);
    }

    /** @return the logged-in user, or null */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Answers the profiles of the users the service knows among userIDList. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (V2TIMService.class) {
            if (loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (String id : userIDList) {
                if (V2TIMService.profiles.containsKey(id)) {
                    result.add(V2TIMService.profile(id).copy());
                }
            }
        }
        V2TIMService.ok(callback, result);
    }

    /** Merges the fields set on info into the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            if (loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            V2TIMService.profile(loginUser).merge(info);
        }
        V2TIMService.ok(callback);
    }
}
