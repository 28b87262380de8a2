/*
 * Routes a click to one of 29 actions, picked by the constructor's kind, acting on target, whose
 * expected type changes with kind. Most kinds cast target to one screen and finish it. The rest
 * send the gift broadcast, dismiss a Snackbar, switch the camera, cancel a call invite, open the
 * new-friend screen, open a photo-picker dialog, delete a friend, or dismiss a host's dialog and
 * then open the app's system settings. A target of the wrong type for its kind fails with a
 * ClassCastException inside onClick.
 */
package app.chat.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;
import com.dalmeto.grasfeel.ui.home.GameCenterActivity;
import com.dalmeto.grasfeel.ui.home.ManualActivity;
import com.dalmeto.grasfeel.ui.home.ShakeModeActivity;
import com.dalmeto.grasfeel.ui.home.VideoActivity;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoViewActivity;
import com.dalmeto.grasfeel.ui.im.video.JCameraView;
import com.dalmeto.grasfeel.ui.message.FriendCallActivity;
import com.dalmeto.grasfeel.ui.message.MerchantMsgActivity;
import com.dalmeto.grasfeel.ui.message.NewFriendActivity;
import com.dalmeto.grasfeel.ui.message.ShareMsgActivity;
import com.dalmeto.grasfeel.ui.message.SystemMsgActivity;
import com.dalmeto.grasfeel.ui.mine.BlackListActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackDetailActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackListActivity;
import com.dalmeto.grasfeel.ui.mine.FollowerListActivity;
import com.dalmeto.grasfeel.ui.mine.FollowingListActivity;
import com.dalmeto.grasfeel.ui.mine.FriendListActivity;
import com.dalmeto.grasfeel.ui.mine.ImageViewActivity;
import com.dalmeto.grasfeel.ui.mine.LanguageSettingActivity;
import com.dalmeto.grasfeel.ui.mine.PdfViewActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.snackbar.Snackbar;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zyq.easypermission.EasyPermission;

import util.StringUtils;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.MultiCallback;
import app.util.UploadResponseCallback;
import app.util.FriendListLoadCallback;
import app.util.MultiImageAdapter;
import app.util.FeedbackClickListener;
import app.friend.hd.FriendListFragment;
import app.moment.ClickDispatcher;
import chat.ChatHost;
import app.message.ChatMessage;

import java.util.ArrayList;

/**
 * One class serves many buttons, so each instance pairs a target with a kind instead of each
 * button needing its own listener class.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 have their own cases, and any other value falls to
     * the default VideoActivity branch.
     */
    public final int kind;
    public final Object target;
    /**
     * The argument order is (target, kind), so calls read like new ActionClickListener(message,
     * 0).
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        // The cases never fall through, because each one ends in return and the default branch is
        // last.
        switch (kind) {
            case 0:{
                // GiftMessageHolder uses this case for its button, with the bound ChatMessage as
                // target.
                ChatMessage chatMessage = (ChatMessage) target;
                // Comparing sender with the current user decides whether the broadcast carries the
                // giftId. The user's own gift message sends "send_gifts" with its giftId, and a
                // message from someone else sends the same action with no extra.
                if (chatMessage.sender.equals(AppUtils.getCurrentUserId())){
                    Intent intent = new Intent("send_gifts");
                    intent.putExtra("giftId",chatMessage.giftId);
                    GFApplication.instance.sendBroadcast(intent);
                }else {
                    Intent intent = new Intent("send_gifts");
                    GFApplication.instance.sendBroadcast(intent);
                }
                return;
            }
            case 1:
                // The group's overflow button listener updates and shows its overflow menu.
                v.callOnClick();
                return;
            case 2:
                ((Snackbar) target).dismiss();
                return;
            case 3: {
                PhotoViewActivity activity = (PhotoViewActivity) target;
                V2TIMImageElem.V2TIMImage image = PhotoViewActivity.currentImage;
                activity.finish();
                return;
            }
            case 4: {
                // The camera is switched on the view's own surface holder and screenRatio, so the
                // preview keeps drawing into the same surface.
                JCameraView cameraView = (JCameraView) target;
                cameraView.machine.switchCamera(cameraView.surfaceView.getHolder(), cameraView.screenRatio);
                return;
            }
            case 5: {
                FriendCallActivity friendCallActivity = (FriendCallActivity) target;
                int value = FriendCallActivity.defaultValue;
                String to_id = friendCallActivity.friendId;
                // The "cancel" invite goes to friendId before finish(), so the other side is told
                // while the activity's fields can still be read.
                GFApplication.sendCallInvite(to_id, "", "cancel");
                friendCallActivity.finish();
                return;
            }
            case 6: {
                FriendListFragment friendListFragment = (FriendListFragment) target;
                // The Intent is built from the fragment's host activity, but startActivity is
                // called on the fragment itself.
                Intent intent = new Intent(friendListFragment.getActivity(), NewFriendActivity.class);
                intent.addFlags(268435456);
                friendListFragment.startActivity(intent);
                return;
            }
            case 7: {
                Activity activity = (MerchantMsgActivity) target;
                int value = MerchantMsgActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 8: {
                Activity activity = (NewFriendActivity) target;
                int value = NewFriendActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 9: {
                Activity activity = (ShareMsgActivity) target;
                int value = ShareMsgActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 10: {
                Activity activity = (SystemMsgActivity) target;
                int value = SystemMsgActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 11: {
                Activity activity = (BlackListActivity) target;
                int value = BlackListActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 12: {
                // Here the target is the image adapter, and its host is the feedback screen that
                // owns the dialog.
                FeedbackActivity feedbackActivity = (FeedbackActivity) ((MultiImageAdapter) target).host;
                int value = FeedbackActivity.DEFAULT_VALUE;
                // The dialog is stored on the activity so the activity can reach and dismiss it
                // later. Its two FeedbackClickListener kinds, 3 and 4, handle the dialog's two
                // choices.
                feedbackActivity.dialog = DialogUtils.selectPhotoDialog(feedbackActivity, new FeedbackClickListener(feedbackActivity, 3), new FeedbackClickListener(feedbackActivity, 4));
                return;
            }
            case 13: {
                Activity activity = (FeedbackDetailActivity) target;
                int value = FeedbackDetailActivity.DEFAULT_STATE;
                activity.finish();
                return;
            }
            case 14: {
                Activity activity = (FeedbackListActivity) target;
                int value = FeedbackListActivity.DEFAULT_STATE;
                activity.finish();
                return;
            }
            case 15: {
                Activity activity = (FollowerListActivity) target;
                int value = FollowerListActivity.DEFAULT_STATE;
                activity.finish();
                return;
            }
            case 16: {
                Activity activity = (FollowingListActivity) target;
                int value = FollowingListActivity.DEFAULT_STATE;
                activity.finish();
                return;
            }
            case 17: {
                Activity activity = (FriendListActivity) target;
                int value = FriendListActivity.DEFAULT_STATE;
                activity.finish();
                return;
            }
            case 18: {
                // The target is the friend-list load callback, and this case reaches its activity.
                FriendListActivity friendListActivity = ((FriendListLoadCallback) target).activity;
                // The progress dialog is dismissed before the delete request goes out. The result
                // then arrives on MultiCallback kind 25 instead of here.
                friendListActivity.progressDialog2.dismiss();
                ArrayList<String> userIds = new ArrayList<>();
                // The friend to delete comes from searchKeyword converted by StringUtils.toImId,
                // and it is wrapped in a one-element list because the SDK call takes a list.
                userIds.add(StringUtils.toImId(friendListActivity.searchKeyword));
                V2TIMManager.getFriendshipManager().deleteFromFriendList(userIds, 2, new MultiCallback(friendListActivity, 25));
                return;
            }
            case 19: {
                Activity activity = (ImageViewActivity) target;
                int value = ImageViewActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 20: {
                Activity activity = (LanguageSettingActivity) target;
                int value = LanguageSettingActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 21: {
                Activity activity = (PdfViewActivity) target;
                int value = PdfViewActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            }
            case 22:
                ((WebViewActivity) ((UploadResponseCallback) target).target).loadingDialog.dismiss();
                EasyPermission.build().goToAppSettings();
                return;
            case 23: {
                // The target is the image adapter, and its host is the publish screen.
                PublishMomentActivity publishMomentActivity = (PublishMomentActivity) ((MultiImageAdapter) target).host;
                // The picker is skipped while a submit is running or the activity is finishing or
                // destroyed, so no dialog is attached to a dying window.
                if (!publishMomentActivity.submitting && !publishMomentActivity.isFinishing() && !publishMomentActivity.isDestroyed()) {
                    Dialog dialog = publishMomentActivity.pickerDialog;
                    // A picker that is already showing is kept, which stops rapid taps from
                    // stacking two dialogs.
                    if (dialog != null && dialog.isShowing())
                        return;
                    // The picker opens only when l() returns false and j() returns a positive
                    // number. Otherwise one of the two string-resource toasts is shown and nothing
                    // else happens.
                    if (publishMomentActivity.imageManager.l()) {
                        AppUtils.showToast(publishMomentActivity.getString(R.string.moment_images_processing));
                        return;
                    } else {
                        if (publishMomentActivity.imageManager.j() <= 0) {
                            AppUtils.showToast(publishMomentActivity.getString(R.string.label_publish_max_images));
                            return;
                        }
                        // The new dialog is stored in pickerDialog, and the isShowing check above
                        // reads it on the next tap. ClickDispatcher kinds 3 and 4 handle its two
                        // choices.
                        publishMomentActivity.pickerDialog = DialogUtils.selectPhotoDialog(publishMomentActivity, new ClickDispatcher(publishMomentActivity, 3), new ClickDispatcher(publishMomentActivity, 4));
                        return;
                    }
                }
                return;
            }
            case 24:
                ((AiChatActivity) ((ChatHost) target).owner).loadingDialog.dismiss();
                EasyPermission.build().goToAppSettings();
                return;
            case 25: {
                FrequencyListActivity frequencyListActivity = (FrequencyListActivity) target;
                int value = FrequencyListActivity.DEFAULT_VALUE;
                frequencyListActivity.finish();
                return;
            }
            case 26: {
                Activity activity = (GameCenterActivity) target;
                int value = GameCenterActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 27: {
                Activity activity = (ManualActivity) target;
                int value = ManualActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 28: {
                Activity activity = (ShakeModeActivity) target;
                int value = ShakeModeActivity.STATE_IDLE;
                activity.finish();
                return;
            }
            default:
                ((VideoActivity) ((ChatHost) target).owner).errorDialog.dismiss();
                EasyPermission.build().goToAppSettings();
        }
    }
}
