/*
 * Callback that receives a single string result.
 */
package app.ui2;

public interface ResultListener {
    void onResult(String result);
}
