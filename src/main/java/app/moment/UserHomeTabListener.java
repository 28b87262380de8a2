/*
 * Handles the UserHomeActivity header: index 0 closes the screen and any other index toggles
 * following the shown user. The request goes to un_follow or follow depending on userInfo at tap
 * time, with a handler built on the activity's presenter.
 */
package app.moment;

import android.view.View;

import api.JsBridgeHandler;
import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;

import log.Logger;

import com.dalmeto.grasfeel.ui.share.UserHomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserHomeTabListener implements View.OnClickListener {

    public final int index;
    public final UserHomeActivity activity;

    public UserHomeTabListener(UserHomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            default:
                JSONObject jsonObject = new JSONObject();
                try {
                    // If the body cannot be built, the error is logged and no request is sent.
                    jsonObject.put("user_id", activity.userId);
                } catch (JSONException e) {
                    Logger.logException(e);
                    return;
                }
                // The follow state is only read here, not changed; the two requests use different
                // handler types and codes.
                boolean followed = activity.userInfo.isFollowed();
                ApiClient presenter = activity.presenter;
                if (followed) {
                    ApiClient2.send("cancelFollow", "api/v1/user/un_follow", jsonObject, new ContentResponseHandler(presenter, 3), true);
                } else {
                    ApiClient2.send("followUser", "api/v1/user/follow", jsonObject, new JsBridgeHandler(presenter, 2), true);
                }
                break;
        }
    }
}
