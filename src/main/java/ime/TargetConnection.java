package ime;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The editor's own input connection, as the target that a wrapping connection hands calls on to.
 */
public class TargetConnection extends InputConnectionWrapper {
    public TargetConnection(InputConnection target) {
        super(target, true);
    }
}
