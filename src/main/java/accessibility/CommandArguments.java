package accessibility;

import android.os.Bundle;

/**
 * The arguments an accessibility action is performed with.
 */
public class CommandArguments {
    public Bundle bundle;
}
