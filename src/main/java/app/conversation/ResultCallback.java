package app.conversation;

/**
 * Told the state and the results of a profile install.
 */
public interface ResultCallback {
    void logProfileState();

    void onInstallResult(int code, Object data);
}
