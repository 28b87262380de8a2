package app.capture;

/**
 * Asks a profile screen to load its user info again.
 */
public interface ActionCallback {
    void onReloadInfo();

    void refreshInfo();
}
