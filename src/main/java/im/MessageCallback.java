package im;

/**
 * Told how sending or loading chat messages ended.
 */
public interface MessageCallback {
    void onSuccess(Object data);

    void onError(int code, String desc);
}
