/*
 * Result view that also takes errors tagged with the requesting function's name.
 */
package api;

import base.ResultView;

public interface NamedResultCallback extends ResultView {
    void onNamedResult(String str, String str2);
}
