/*
 * Callback for one request: the raw body on success, or an error message.
 */
package api;

public interface ResultListener {
    void onSuccess2(String str);

    void onError2(String str);
}
