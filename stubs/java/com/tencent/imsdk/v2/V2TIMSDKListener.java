// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

/** Hears the connection state of a client. */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    /** The same user logged in on another client. */
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
