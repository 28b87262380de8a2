package androidx.core.view;

/**
 * Told when a scroll reaches its limit and as it progresses.
 */
public interface e0_2 {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int delta);
}
