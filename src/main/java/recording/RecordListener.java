package recording;

/**
 * Told by the capture button when recording can't start (no audio could be read).
 */
public interface RecordListener {
    void onRecordUnavailable();
}
