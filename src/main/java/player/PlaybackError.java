package player;

/**
 * An error that stopped playback, with its error code.
 */
public class PlaybackError extends Exception {
    public final int errorCode;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
