/*
 * Turns IM signaling invitations into app actions. An invitation whose content contains mode is
 * parsed as JSON once AppUtils2.checkThrottle lets it through, and it is handled only when
 * receiverId equals the stored userId. The mode then selects a local broadcast, a stored value or,
 * for interact, the incoming-call dialog shared through application.busyDialog. The persisted
 * busyness flag links the modes: interact sets it, cancel clears it, and a second interact while
 * it is set is answered with a busyness invite.
 */
package app.base;

import android.content.Intent;

import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMSignalingListener;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.DialogUtils;
import app.ui2.GlobalFlags;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalingListener extends V2TIMSignalingListener
{
    public final GFApplication application;

    public SignalingListener(GFApplication application)
    {
        this.application = application;
    }

    @Override
    public final void onReceiveNewInvitation(String inviteID, String inviterID, String groupID, List inviteeList, String content)
    {
        super.onReceiveNewInvitation(inviteID, inviterID, groupID, inviteeList, content);
        // A substring test that skips signals without mode text before any parsing.
        if (content.contains("mode"))
        {
            try
            {
                // A true result from checkThrottle drops the invitation without any action.
                if (!AppUtils2.checkThrottle(1000, content))
                {
                    JSONObject object = new JSONObject(content);
                    // Only handle signals addressed to the logged-in user
                    if (object.getString("receiverId").equals(AppUtils.getString("userId", "")))
                    {
                        // getString throws JSONException when receiverId or data is missing, and
                        // the catch below only logs it. optString returns an empty string instead,
                        // so a missing or unknown mode matches no case and is ignored.
                        switch (object.optString("mode"))
                        {
                        // Also clears busyness, so a later interact is no longer refused after a
                        // cancelled call.
                        case "cancel":
                            application.dismissBusyDialog();
                            AppUtils.putBoolean("busyness", false);

                            application.sendBroadcast(new Intent("cancel"));
                            break;
                        case "command":
                            Intent intent1 = new Intent("command");
                            intent1.setPackage(application.getPackageName());
                            // Both command and customCommand forward data under the command extra;
                            // only the action differs.
                            intent1.putExtra("command", object.getString("data"));
                            application.sendBroadcast(intent1);
                            break;
                        case "Connected":
                            // data must be present here, since getString throws before the
                            // broadcast otherwise.
                            object.getString("data");

                            Intent intent2 = new Intent("Connected");
                            intent2.setPackage(application.getPackageName());
                            intent2.putExtra("product_code", object.getString("data"));
                            application.sendBroadcast(intent2);
                            break;
                        case "customCommand":
                            Intent intent3 = new Intent("customCommand");
                            intent3.setPackage(application.getPackageName());
                            intent3.putExtra("command", object.getString("data"));
                            application.sendBroadcast(intent3);
                            break;
                        case "hangup":
                            application.sendBroadcast(new Intent("hangup"));
                            break;
                        case "busyness":
                            application.sendBroadcast(new Intent("busyness"));
                            break;
                        case "refuse":
                            application.sendBroadcast(new Intent("refuse"));
                            break;
                        case "agree":
                            application.sendBroadcast(new Intent("agree"));
                            break;
                        case "close":
                            application.sendBroadcast(new Intent("close"));
                            break;
                        case "video":
                            Intent intent = new Intent("video");
                            // The room number is persisted rather than put on the intent, so
                            // receivers of video and voice read roomNum from storage.
                            AppUtils.putString("roomNum", object.optString("data"));

                            application.sendBroadcast(intent);
                            break;
                        case "voice":
                            Intent intent0 = new Intent("voice");
                            AppUtils.putString("roomNum", object.optString("data"));

                            application.sendBroadcast(intent0);
                            break;
                        case "interact":
                            // While input is enabled, the call is not offered and open dialogs are
                            // closed.
                            if (GlobalFlags.inputEnabled)
                            {
                                application.dismissDialogs();
                                return;
                            }
                            // Already in a session: tell the caller we are busy
                            if (AppUtils.getBoolean("busyness"))
                            {
                                // Replies to the caller's userId, with "" and "busyness" as the
                                // other arguments, and leaves the current dialog alone.
                                GFApplication.sendCallInvite(object.optString("userId"), "", "busyness");
                                return;
                            }
                            // Set before the dialog appears, so a second interact arriving in the
                            // meantime is answered as busy.
                            AppUtils.putBoolean("busyness", true);
                            // Any earlier call dialog is closed first because busyDialog holds
                            // only one.
                            application.dismissBusyDialog();
                            if (GFApplication.isActivityAlive(application.currentActivity))
                            {
                                // The two FriendRequestClickListener instances, 0 and 1, give the
                                // dialog's two click handlers the parsed JSON. ActivityTracker
                                // dismisses this dialog when its activity is destroyed.
                                application.busyDialog = DialogUtils.headDialog(application.currentActivity, object.optString("avatar"),
                                        object.optString("name"),
                                        new FriendRequestClickListener(this, object, 0),
                                        new FriendRequestClickListener(this, object, 1));
                                // Checked again after the dialog is shown, and the dialog is
                                // closed if input became enabled in the meantime.
                                if (GlobalFlags.inputEnabled)
                                {
                                    application.dismissDialogs();
                                }
                            }
                            else
                            {
                                // No activity can show the call, so the flag is cleared to keep
                                // later calls from being refused.
                                AppUtils.putBoolean("busyness", false);
                            }
                            break;
                        }
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
