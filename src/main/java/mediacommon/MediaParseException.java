/*
 * Parse failures are IOExceptions, so code that declares IOException can throw and catch them;
 * malformed only swaps the argument order.
 */
package mediacommon;

import java.io.IOException;

/**
 * Media whose container cannot be parsed.
 */
public class MediaParseException extends IOException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MediaParseException malformed(Throwable cause, String message) {
        return new MediaParseException(message, cause);
    }
}
