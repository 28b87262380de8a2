package androidx.appcompat.app;

/**
 * Told by the receiver (h0_2 type 0) that the broadcast it waits for arrived.
 */
public interface i0_2 {
    void g();
}
