// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

/**
 * Signalling invitations between users of the service.
 */
public abstract class V2TIMSignalingManager {
    private final V2TIMManager client;

    V2TIMSignalingManager(V2TIMManager client) {
        this.client = client;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        client.signalingListeners.add(listener);
    }

    /**
     * Hands data to the invitee's signalling listeners when the invitee is online.
     *
     * @return the invitation ID
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
            int timeout, V2TIMCallback callback) {
        String inviteID = "invite-" + V2TIMService.nextSeq();
        synchronized (V2TIMService.class) {
            String me = client.loginUser;
            if (me == null) {
                V2TIMService.fail(callback, 6014, "not logged in");
                return inviteID;
            }
            List<String> invitees = Collections.singletonList(invitee);
            V2TIMService.emit(invitee, c -> c.signalingListeners,
                    l -> l.onReceiveNewInvitation(inviteID, me, "", invitees, data));
        }
        V2TIMService.ok(callback);
        return inviteID;
    }
}
