/*
 * Wraps an InputConnection and forwards each key event to the wrapped connection through the
 * superclass, returning that connection's result; the boolean sets mutability as in
 * InputConnectionWrapper.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class BackspaceInputConnection extends InputConnectionWrapper {
    public BackspaceInputConnection(InputConnection inputConnection, boolean z) {
        super(inputConnection, z);
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == 67) {
            keyEvent.getAction();
        }
        return super.sendKeyEvent(keyEvent);
    }
}
