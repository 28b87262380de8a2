package accessibility;

import android.os.Bundle;

/**
 * The arguments an accessibility click or close action is performed with.
 */
public class ClickEvent {
    public Bundle bundle;
}
