package network;

/**
 * The latest network type code worked out from connectivity changes (0 unknown, 1 offline,
 * 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other cellular, 7 Ethernet, 8 other, 9 5G SA, 10 5G NSA).
 */
public final class NetworkStateListener {
    public int networkType;

    public static void updateNetworkType(int networkType, NetworkStateListener listener) {
        synchronized (listener) {
            listener.networkType = networkType;
        }
    }
}
