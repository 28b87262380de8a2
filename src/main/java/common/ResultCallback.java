package common;

/**
 * Gets the result of a pick or capture, or its error code.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(int code, String desc);
}
