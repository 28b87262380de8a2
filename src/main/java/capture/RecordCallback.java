package capture;

/**
 * Events of the capture layout: capture start and cancel, recording progress and end, the
 * duration of a finished capture and zooming while recording.
 */
public interface RecordCallback {
    void onCaptureStart();

    void onCaptureCancel();

    void onRecordProgress(long time);

    void onRecordEnd();

    void onCaptureDuration(long duration);

    void onZoomProgress(float zoom);
}
