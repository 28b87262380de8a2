// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.util.List;

/** Hears signalling invitations to a client's user. */
public abstract class V2TIMSignalingListener {
    public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList,
            String data) {
    }
}
