package app.base;

import model.ApiResponse2;
import model.BaseResponse;

/**
 * A ResultListener that takes the reply as onResult and the error message as onMegaphone.
 */
public interface ResponseListener extends ResultListener {
    void onResult(BaseResponse response);

    void onMegaphone(String message);

    @Override
    default void deliverInvite(ApiResponse2 response) {
        onResult(response);
    }

    @Override
    default void deliverError(String message) {
        onMegaphone(message);
    }
}
