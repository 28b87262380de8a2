// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Friends, friend applications and the blacklist of one client's user. Adding someone whose allow
 * type is 1 (the default) files an application they accept or refuse; 0 makes friends at once; 2
 * refuses.
 */
public abstract class V2TIMFriendshipManager {
    /**
     * Unlike the Tencent IM SDK, whose friendship manager sends each operation to the IM server,
     * this stub reads and changes friendship state that V2TIMService keeps in process across
     * clients, under a lock on V2TIMService.class.
     */
    private final V2TIMManager client;

    V2TIMFriendshipManager(V2TIMManager client) {
        this.client = client;
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        client.friendListeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        client.friendListeners.remove(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (String friend : V2TIMService.friends(client.loginUser)) {
                result.add(V2TIMService.friendInfo(friend));
            }
        }
        V2TIMService.ok(callback, result);
    }

    /** Answers the applications to and from the user; unread counts the incoming ones not yet read. */
    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        List<V2TIMFriendApplication> result = new ArrayList<>();
        int unread = 0;
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (V2TIMFriendApplication application : V2TIMService.applications(client.loginUser)) {
                result.add(application.copy());
                if (application.getType() == V2TIMFriendApplication.COME_IN && !application.read) {
                    unread++;
                }
            }
        }
        V2TIMService.ok(callback, new V2TIMFriendApplicationResult(unread, result));
    }

    /**
     * Sends a friend request. The result code is 0 when friends are made, 30539 when an application
     * waits for the other user, else 30001 (already friends), 30515 (they are in your blacklist),
     * 30525 (you are in theirs) or 30516 (they allow no requests).
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String target = application.userID;
        int code;
        String info;
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            int allowType = V2TIMService.profile(target).allowType;
            if (V2TIMService.friends(me).contains(target)) {
                code = 30001;
                info = "Err_SNS_FriendAdd_Friend_Exist";
            } else if (V2TIMService.blacklist(me).contains(target)) {
                code = 30515;
                info = "the user is in your blacklist";
            } else if (V2TIMService.blacklist(target).contains(me)) {
                code = 30525;
                info = "you are in the user's blacklist";
            } else if (allowType == 2) {
                code = 30516;
                info = "the user allows no friend requests";
            } else if (allowType == 0) {
                befriend(me, target);
                if (application.addType == 2) {
                    befriend(target, me);
                }
                code = 0;
                info = "OK";
            } else {
                dropApplications(me, target, false);
                dropApplications(target, me, false);
                file(target, me, V2TIMFriendApplication.COME_IN);
                file(me, target, V2TIMFriendApplication.SEND_OUT);
                code = 30539;
                info = "waiting for the user to accept";
            }
        }
        V2TIMService.ok(callback, new V2TIMFriendOperationResult(target, code, info));
    }

    /** @param responseType 1 makes friends both ways; 0 only puts the user in the applicant's list */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
            V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String applicant = application.getUserID();
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            if (!dropApplications(me, applicant, true)) {
                V2TIMService.fail(callback, 6017, "no application from " + applicant);
                return;
            }
            dropApplications(applicant, me, true);
            befriend(applicant, me);
            if (responseType == 1) {
                befriend(me, applicant);
            }
        }
        V2TIMService.ok(callback, new V2TIMFriendOperationResult(applicant, 0, "OK"));
    }

    public void refuseFriendApplication(V2TIMFriendApplication application,
            V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String applicant = application.getUserID();
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            if (!dropApplications(me, applicant, true)) {
                V2TIMService.fail(callback, 6017, "no application from " + applicant);
                return;
            }
            dropApplications(applicant, me, true);
        }
        V2TIMService.ok(callback, new V2TIMFriendOperationResult(applicant, 0, "OK"));
    }

    /** Marks the incoming applications read. */
    public void setFriendApplicationRead(V2TIMCallback callback) {
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (V2TIMFriendApplication application : V2TIMService.applications(me)) {
                application.read = true;
            }
            V2TIMService.emit(me, c -> c.friendListeners, V2TIMFriendshipListener::onFriendApplicationListRead);
        }
        V2TIMService.ok(callback);
    }

    /** @param deleteType 1 removes them from the user's list only; 2 from both lists */
    public void deleteFromFriendList(List<String> userIDList, int deleteType,
            V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (String id : userIDList) {
                if (unfriend(me, id)) {
                    if (deleteType == 2) {
                        unfriend(id, me);
                    }
                    result.add(new V2TIMFriendOperationResult(id, 0, "OK"));
                } else {
                    result.add(new V2TIMFriendOperationResult(id, 31704, "not a friend"));
                }
            }
        }
        V2TIMService.ok(callback, result);
    }

    /** Blocks the users; a friendship with them ends both ways. */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (String id : userIDList) {
                V2TIMService.blacklist(me).add(id);
                unfriend(me, id);
                unfriend(id, me);
                result.add(new V2TIMFriendOperationResult(id, 0, "OK"));
            }
        }
        V2TIMService.ok(callback, result);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (String id : userIDList) {
                V2TIMService.blacklist(me).remove(id);
                result.add(new V2TIMFriendOperationResult(id, 0, "OK"));
            }
        }
        V2TIMService.ok(callback, result);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (V2TIMService.class) {
            if (client.loginUser == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return;
            }
            for (String id : V2TIMService.blacklist(client.loginUser)) {
                result.add(V2TIMService.friendInfo(id));
            }
        }
        V2TIMService.ok(callback, result);
    }

    private static void befriend(String user, String friend) {
        if (V2TIMService.friends(user).add(friend)) {
            List<V2TIMFriendInfo> added = Collections.singletonList(V2TIMService.friendInfo(friend));
            V2TIMService.emit(user, c -> c.friendListeners, l -> l.onFriendListAdded(added));
        }
    }

    private static boolean unfriend(String user, String friend) {
        if (!V2TIMService.friends(user).remove(friend)) {
            return false;
        }
        List<String> deleted = Collections.singletonList(friend);
        V2TIMService.emit(user, c -> c.friendListeners, l -> l.onFriendListDeleted(deleted));
        return true;
    }

    /** Files an application between user and other in user's list and tells user. */
    private static void file(String user, String other, int type) {
        V2TIMFriendApplication application = new V2TIMFriendApplication(V2TIMService.profile(other), type);
        V2TIMService.applications(user).add(application);
        List<V2TIMFriendApplication> added = Collections.singletonList(application.copy());
        V2TIMService.emit(user, c -> c.friendListeners, l -> l.onFriendApplicationListAdded(added));
    }

    /** Removes the applications between user and other from user's list; notify tells user. */
    private static boolean dropApplications(String user, String other, boolean notify) {
        boolean removed = false;
        for (Iterator<V2TIMFriendApplication> it = V2TIMService.applications(user).iterator(); it.hasNext(); ) {
            if (it.next().getUserID().equals(other)) {
                it.remove();
                removed = true;
            }
        }
        if (removed && notify) {
            List<String> deleted = Collections.singletonList(other);
            V2TIMService.emit(user, c -> c.friendListeners, l -> l.onFriendApplicationListDeleted(deleted));
        }
        return removed;
    }
}
