package result;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback that gets the result, of whatever type the contract gives, through
 * onResult.
 */
public interface ResultCallback extends ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
