/*
 * Click handler for a friend request delivered as JSON: type 0 agrees and any other type refuses.
 * Both close the busy dialog and send a call-invite reply for the request's userId through
 * GFApplication.sendCallInvite. Agreeing also opens FriendHdActivity for that friend and stores
 * their id. When GlobalFlags.inputEnabled is set, the click only dismisses dialogs.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;

import app.ui2.AppUtils;
import app.ui2.GlobalFlags;

import org.json.JSONObject;

public final class FriendRequestClickListener implements View.OnClickListener {
    public final int type;
    public final SignalingListener viewHolder;
    /**
     * Request payload; optString returns an empty string for a missing userId, name or avatar
     * instead of throwing.
     */
    public final JSONObject requestJson;

    public FriendRequestClickListener(SignalingListener viewHolder, JSONObject requestJson, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.requestJson = requestJson;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                SignalingListener vh = this.viewHolder;
                JSONObject data = this.requestJson;
                if (!GlobalFlags.inputEnabled) {
                    GFApplication app = GFApplication.instance;
                    int sw = GFApplication.screenWidth;
                    vh.application.dismissBusyDialog();
                    GFApplication.sendCallInvite(
                            data.optString("userId"),
                            "",
                            "agree"
                    );
                    {
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an activity.
                        Intent intent = new Intent(app, FriendHdActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("friendUID", data.optString("userId"));
                        intent.putExtra("friendName", data.optString("name"));
                        intent.putExtra("friendAvatar", data.optString("avatar"));
                        // The friend id is saved before the flag is checked again, so it is stored
                        // even when the screen is not opened.
                        AppUtils.putString("friendId", data.optString("userId"));
                        // inputEnabled is checked again after the invite is sent. If it is now
                        // set, the busy flag is reset instead of the screen opening.
                        if (GlobalFlags.inputEnabled) {
                            AppUtils.putBoolean("busyness", false);
                        } else {
                            vh.application.startActivity(intent);
                        }
                    }
                } else {
                    vh.application.dismissDialogs();
                }
                return;
            default:
                vh = this.viewHolder;
                data = this.requestJson;
                if (!GlobalFlags.inputEnabled) {
                    int sw2 = GFApplication.screenWidth;
                    vh.application.dismissBusyDialog();
                    GFApplication.sendCallInvite(
                            data.optString("userId"),
                            "",
                            "refuse"
                    );
                    {
                        // A refusal always clears the "busyness" preference, so the app is no
                        // longer marked busy.
                        AppUtils.putBoolean("busyness", false);
                    }
                } else {
                    vh.application.dismissDialogs();
                }
        }
    }
}
