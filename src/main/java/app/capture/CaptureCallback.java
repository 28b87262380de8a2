package app.capture;

/**
 * Results of the profile installer: an install result code with its data, and the diagnostic
 * that the profile is compressed.
 */
public interface CaptureCallback {
    void onInstallResult(int resultCode, Object data);

    void onProfileCompressed();
}
