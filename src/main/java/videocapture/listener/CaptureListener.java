package videocapture.listener;

/**
 * Events of the capture button: a picture, a recording that starts, ends, is too short or fails,
 * and zooming while recording.
 */
public interface CaptureListener {
    void onTakePicture();

    void onRecordStart();

    void onRecordTooShort(long time);

    void onProgressChanged(long time);

    void onZoomChanged(float zoom);

    void onAudioPermissionError();
}
