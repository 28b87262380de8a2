/*
 * NullPointerException subtype with optional message, adding no state.
 */
package app.result;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
