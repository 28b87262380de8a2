package base;

import model.ApiResponse2;
import model.BaseResponse;

/**
 * A screen that takes a parsed reply or an error message. It overrides whichever pair it uses:
 * deliverInvite(ApiResponse2), deliverInvite(BaseResponse) or onResult(ApiResponse2), with
 * deliverError(String) or onError(String); the others hand the call on to it.
 */
public interface ResultListener extends app.base.ResultListener {
    @Override
    default void deliverInvite(ApiResponse2 response) {
        deliverInvite((BaseResponse) response);
    }

    default void deliverInvite(BaseResponse response) {
        if (response instanceof ApiResponse2) {
            onResult((ApiResponse2) response);
        }
    }

    @Override
    default void deliverError(String message) {
        onError(message);
    }

    default void onResult(ApiResponse2 response) {
    }

    default void onError(String message) {
    }
}
