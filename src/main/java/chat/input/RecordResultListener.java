package chat.input;

/**
 * Told when a voice recording ends, with whether it succeeded.
 */
public interface RecordResultListener {
    void onRecordFinished(Boolean success);
}
