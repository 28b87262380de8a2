package videocapture;

/**
 * Told when a recording or a clip has finished, and whether it succeeded.
 */
public interface Callback2 {
    void onRecordFinished(Boolean success);
}
