/*
 * Android calls onDisplayInfoChanged with each new telephony display info. The callback turns the
 * override network type into a code and stores it in the shared NetworkStateListener, under that
 * listener's lock.
 */
package network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells a 4G connection that shows as 5G NSA (code 10) from a plain 4G one (code 5).
 */
public final class PhoneStateCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkStateListener listener;

    public PhoneStateCallback(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        // Every other override value, including none and LTE advanced pro, gives code 5.
        int override = displayInfo.getOverrideNetworkType();
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        // Each call overwrites the previous code, so the most recent display info decides.
        NetworkStateListener.updateNetworkType(nsa ? 10 : 5, listener);
    }
}
