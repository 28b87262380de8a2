/*
 * Receives a resolved file path, or an empty string on failure.
 */
package app.file;

public interface StringCallback {
    void onResult(String path);
}
