/*
 * Click handler shared by the moment detail screen, its permission sheet, reply popup and
 * confirmation dialogs. Each instance carries an action id, and every click dispatches on it to
 * one branch that reads or changes the activity's public state. Network actions build a JSON body
 * and go through ApiClient2 with a handler bound to the activity's presenter. Two-step actions
 * chain listeners: a confirmation dialog gets a new listener whose id sends the request (the
 * default case leads to 7 for the moment, 12 leads to 15 for a comment), and the permission sheet
 * wires its options to ids 8 to 11.
 */
package app.moment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.ui2.AppUtils;
import app.ui2.DialogUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.ReportActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.dalmeto.grasfeel.ui.share.UserHomeActivity;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import api.ContentResponseHandler;
import api.ApiClient2;
import api.JsBridgeHandler;
import api.CommunityResponseHandler;

import views.PermissionDialogBinding;

/**
 * Handles the clicks of the moment detail screen; the action id selects what a click does.
 */
public final class MomentDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 18 have their own case, and any other value opens
     * the delete-moment confirmation.
     */
    public final int actionId;
    public final MomentDetailActivity activity;

    public MomentDetailClickListener(MomentDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MomentDetailActivity momentDetailActivity = activity;
        switch(actionId) {
            case 0:
                int i = MomentDetailActivity.ZERO;
                
                // The permission sheet opens only for the owner of a loaded moment with comments
                // enabled, while no detail load or permission save is running.
                if (momentDetailActivity.isActivityAlive()
                    && momentDetailActivity.commentEnabled
                    && momentDetailActivity.isOwnMoment()
                    && momentDetailActivity.detailLoaded
                    && !momentDetailActivity.detailLoading
                    && !momentDetailActivity.updating) {
                    Dialog dialog = momentDetailActivity.permissionDialog;
                    // A sheet already on screen is left as it is; otherwise a fresh binding and
                    // dialog replace any earlier ones.
                    if (dialog == null || !dialog.isShowing()) {
                        momentDetailActivity.hideKeyboard();
                        momentDetailActivity.permissionBinding = PermissionDialogBinding.inflate(momentDetailActivity.getLayoutInflater());
                        momentDetailActivity.permissionDialog = new Dialog(momentDetailActivity, R.style.DialogTheme);
                        momentDetailActivity.permissionDialog.setContentView(momentDetailActivity.permissionBinding.root);
                        // Options map to permission values 0, 1 and 2 through ids 8 to 10; the
                        // close button maps to 11.
                        momentDetailActivity.permissionBinding.option0.setOnClickListener(new MomentDetailClickListener(momentDetailActivity, 8));
                        momentDetailActivity.permissionBinding.option1.setOnClickListener(new MomentDetailClickListener(momentDetailActivity, 9));
                        momentDetailActivity.permissionBinding.option2.setOnClickListener(new MomentDetailClickListener(momentDetailActivity, 10));
                        momentDetailActivity.permissionBinding.closeButton.setOnClickListener(new MomentDetailClickListener(momentDetailActivity, 11));
                        // Marks the current choice before the sheet becomes visible.
                        momentDetailActivity.updatePermissionOptions();
                        momentDetailActivity.permissionDialog.show();
                        // Window settings are applied after show(): no decor padding, anchored to
                        // the bottom, full width (-1 is MATCH_PARENT), content height (-2 is
                        // WRAP_CONTENT) and a strong dim behind.
                        Window window = momentDetailActivity.permissionDialog.getWindow();
                        if (window != null) {
                            window.getDecorView().setPadding(0, 0, 0, 0);
                            window.setGravity(Gravity.BOTTOM);
                            window.setLayout(-1, -2);
                            window.setDimAmount(0.8f);
                        }
                    }
                }
                return;
            case 1:
                int i2 = MomentDetailActivity.ZERO;
                momentDetailActivity.showCommentHint();
                // Permission 1 needs a friend check; if the detail is neither loaded nor loading,
                // it is fetched first. detailLoaded being true implies moment is non-null here.
                if (momentDetailActivity.detailLoaded && momentDetailActivity.moment.getCommentPermission() == 1) {
                    momentDetailActivity.queryFriendStatus();
                } else if (!momentDetailActivity.detailLoading && !momentDetailActivity.detailLoaded) {
                    momentDetailActivity.loadMomentDetail();
                }
                return;
            case 2:
                // A missing moment or a like still marked pending ignores the tap, so repeated
                // taps do not send extra requests.
                if (momentDetailActivity.moment == null || momentDetailActivity.likePending) {
                    return;
                }
                momentDetailActivity.likePending = true;
                // The like is shown on screen before the request is sent.
                momentDetailActivity.toggleLike();
                JSONObject likeBody = new JSONObject();
                try {
                    likeBody.put("moment_id", momentDetailActivity.moment.getId());
                    ApiClient2.send("momentsLike", "api/v1/moments/like", likeBody, new JsBridgeHandler(momentDetailActivity.presenter, 3), true);
                    return;
                } catch (JSONException e) {
                    // If the body cannot be built, the like is toggled back and the guard cleared,
                    // returning the screen to its state before the tap.
                    momentDetailActivity.likePending = false;
                    momentDetailActivity.toggleLike();
                    Logger.logException(e);

                    return;
                }
            case 3:
                int i3 = MomentDetailActivity.ZERO;
                JSONObject followBody = new JSONObject();
                try {
                    followBody.put("user_id", momentDetailActivity.moment.getUserId());
                    // When getIsFollow() is 1 the unfollow endpoint is called; any other value
                    // calls follow, with a different handler class and code.
                    if (momentDetailActivity.moment.getIsFollow() == 1) {
                        ApiClient2.send("cancelFollow", "api/v1/user/un_follow", followBody, new ContentResponseHandler(momentDetailActivity.presenter, 3), true);
                    } else {
                        ApiClient2.send("followUser", "api/v1/user/follow", followBody, new JsBridgeHandler(momentDetailActivity.presenter, 2), true);

                    }
                    return;
                } catch (JSONException e) {
                    Logger.logException(e);
                    return;
                }
            case 4:
                int i5 = MomentDetailActivity.ZERO;
                momentDetailActivity.publishComment();
                return;
            case 5:
                int i6 = MomentDetailActivity.ZERO;
                // With commenting allowed the input is focused and the soft keyboard raised;
                // otherwise the controls are redrawn and the comment hint shown.
                if (momentDetailActivity.canComment()) {
                    momentDetailActivity.binding.etContent.requestFocus();
                    ((InputMethodManager)momentDetailActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(momentDetailActivity.binding.etContent, 0);
                } else {
                    momentDetailActivity.refreshControls();
                    momentDetailActivity.showCommentHint();
                }
                return;
            case 6:
                int i7 = MomentDetailActivity.ZERO;
                Bundle bundle = new Bundle();
                // Reports the moment's author by user id.
                bundle.putInt("user_id", momentDetailActivity.moment.getUserId());
                AppUtils.startActivity(momentDetailActivity, ReportActivity.class, bundle);
                return;
            case 7:
                // Reached from the delete-moment confirmation; its dialog closes before the
                // request is sent.
                momentDetailActivity.dialog.dismiss();
                JSONObject deleteBody = new JSONObject();
                try {
                    deleteBody.put("moment_id", momentDetailActivity.moment.getId());
                    ApiClient2.send("momentsDelete", "api/v1/moments/delete", deleteBody, new ContentResponseHandler(momentDetailActivity.presenter, 4), true);
                    return;
                } catch (JSONException e) {
                    Logger.logException(e);
                    return;
                }
            // Ids 8, 9 and 10 save comment permission 0, 1 and 2.
            case 8:
                int i9 = MomentDetailActivity.ZERO;
                momentDetailActivity.updateCommentPermission(0);
                return;
            case 9:
                int i10 = MomentDetailActivity.ZERO;
                momentDetailActivity.updateCommentPermission(1);
                return;
            case 10:
                int i11 = MomentDetailActivity.ZERO;
                momentDetailActivity.updateCommentPermission(2);
                return;
            case 11:
                momentDetailActivity.permissionDialog.dismiss();
                return;
            case 12:
                int i13 = MomentDetailActivity.ZERO;
                // Confirmation for deleting the comment in replyTarget; confirming runs id 15.
                momentDetailActivity.dialog = DialogUtils.remindDialog(momentDetailActivity, momentDetailActivity.getString(R.string.label_delete_comment_tip), new MomentDetailClickListener(momentDetailActivity, 15));
                return;
            case 13:
                int i14 = MomentDetailActivity.ZERO;
                // Shows the reply hint with the target's nickname when replying is allowed; the
                // popup closes either way.
                if (momentDetailActivity.canComment()) {
                    if (momentDetailActivity.replyTarget != null) {
                        momentDetailActivity.binding.tvHint.setVisibility(0);
                        momentDetailActivity.binding.tvHint.setText(String.format(momentDetailActivity.getString(R.string.label_reply_tip), momentDetailActivity.replyTarget.getUser().getNickname()));
                    }
                    if (momentDetailActivity.popupWindow != null) {
                        momentDetailActivity.popupWindow.dismiss();
                    }
                } else {
                    momentDetailActivity.refreshControls();
                    momentDetailActivity.showCommentHint();
                    if (momentDetailActivity.popupWindow != null) {
                        momentDetailActivity.popupWindow.dismiss();
                    }
                }
                return;
            case 14:
                // Reports the author of the selected comment if one is set, then closes the popup.
                if (momentDetailActivity.replyTarget != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("user_id", momentDetailActivity.replyTarget.getUserId());
                    AppUtils.startActivity(momentDetailActivity, ReportActivity.class, bundle2);
                }
                
                if (momentDetailActivity.popupWindow != null) {
                    momentDetailActivity.popupWindow.dismiss();
                }
                return;
            case 15:
                // Deletes the comment held in replyTarget, which must still be set when the
                // confirmation is accepted.
                momentDetailActivity.dialog.dismiss();
                JSONObject commentDeleteBody = new JSONObject();
                try {
                    commentDeleteBody.put("comment_id", momentDetailActivity.replyTarget.getId());
                    ApiClient2.send("commentDelete", "api/v1/moments/delete_comment", commentDeleteBody, new CommunityResponseHandler(momentDetailActivity.presenter, 4), true);
                    if (momentDetailActivity.popupWindow != null) {
                        momentDetailActivity.popupWindow.dismiss();
                    }

                    return;
                } catch (JSONException e) {
                    Logger.logException(e);

                    return;
                }
            case 16:
                int i16 = MomentDetailActivity.ZERO;
                momentDetailActivity.finish();
                return;
            case 17:
                int i17 = MomentDetailActivity.ZERO;
                Bundle bundle3 = new Bundle();
                // Opens the author's home screen by user id.
                bundle3.putInt("user_id", momentDetailActivity.moment.getUserId());
                AppUtils.startActivity(momentDetailActivity, UserHomeActivity.class, bundle3);
                return;
            case 18:
                // Drops the reply target and hides the hint (8 is View.GONE).
                momentDetailActivity.replyTarget = null;
                momentDetailActivity.binding.tvHint.setVisibility(8);
                return;
            default:
                int i20 = MomentDetailActivity.ZERO;
                // Any unlisted id asks for confirmation before deleting the moment; confirming
                // runs id 7.
                momentDetailActivity.dialog = DialogUtils.remindDialog(momentDetailActivity, momentDetailActivity.getString(R.string.label_delete_share_tip), new MomentDetailClickListener(momentDetailActivity, 7));
                
        }
    }
}
