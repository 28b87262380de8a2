/*
 * One click listener drives every call control on the friend call screen, and the action code
 * picked at construction selects the branch in onClick. Branches change the RTC engine's audio,
 * speaker and channel state, update the activity's binding views, and send call signals such as
 * agree, hangup, close, cancel or refuse to ctx.friendUid. Action 4 builds a confirm dialog whose
 * button is another instance with action 3. Actions 8 and 9 set showFriendName, which
 * CallEventListener later reads to decide whether local video runs.
 */
package app.friend.hd;

import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;
import com.netease.lava.nertc.sdk.NERtcEx;

import app.ui2.DialogUtils;
import app.message.ChatMessage;
import app.chat.model.MessageConverter;

public final class CallControlListener implements View.OnClickListener {
    public final int action;
    public final FriendHdActivity activity;

    public CallControlListener(FriendHdActivity ctx, int val) {
        action = val;
        activity = ctx;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        FriendHdActivity ctx = activity;
        switch (action) {
            case 0: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                // Accepting needs permissions first; without them no room is joined and no agree
                // signal goes out.
                if (ctx.checkPermissions()) {
                    ctx.joinRoom();
                    // getClass on the instance throws NullPointerException when the application
                    // singleton is unset, so the static invite is never sent in that case; the
                    // same pattern repeats in the other branches.
                    GFApplication.instance.getClass();
                    GFApplication.sendCallInvite(ctx.friendUid, "", "agree");
                    ctx.updateViews();
                }
                break;
            }
            case 1: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                NERtcEx.getInstance().leaveChannel();
                ctx.resetCallViews();
                GFApplication.instance.getClass();
                GFApplication.sendCallInvite(ctx.friendUid, "", "hangup");
                break;
            }
            case 2:
                // ctx.flag tracks whether local audio is on: when true, audio is disabled and ivQh
                // gets the other icon, then the flag flips, so two taps return to the starting
                // state.
                if (ctx.flag) {
                    NERtcEx.getInstance().enableLocalAudio(false);
                    ctx.binding.ivQh.setImageResource(R.mipmap.ic_hdz_mkf_g);
                } else {
                    NERtcEx.getInstance().enableLocalAudio(true);
                    ctx.binding.ivQh.setImageResource(R.mipmap.ic_hdz_mkf_k);
                }
                ctx.flag = !ctx.flag;
                break;
            case 3:
                // Relies on ctx.dialog having been set by action 4; the dialog is dismissed before
                // the close signal and hangUp.
                ctx.dialog.dismiss();
                GFApplication.instance.getClass();
                GFApplication.sendCallInvite(ctx.friendUid, "", "close");
                ctx.hangUp();
                break;
            case 4: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                String tip = ctx.getString(R.string.label_quit_tip);
                // Storing the dialog in the activity lets the confirm button, a new listener with
                // action 3, dismiss it later.
                ctx.dialog = DialogUtils.remindDialogWithButtons(ctx, "", "", "", tip, new CallControlListener(ctx, 3), null);
                break;
            }
            case 5: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                // The speaker state is read from the engine on each tap rather than kept in a
                // field.
                if (NERtcEx.getInstance().isSpeakerphoneOn()) {
                    NERtcEx.getInstance().setSpeakerphoneOn(false);
                    ctx.binding.ivMkf.setImageResource(R.mipmap.ic_hdz_ysq_g);
                } else {
                    NERtcEx.getInstance().setSpeakerphoneOn(true);
                    ctx.binding.ivMkf.setImageResource(R.mipmap.ic_hdz_ysq_k);
                }
                break;
            }
            case 6:
                // Text is trimmed first, so empty or whitespace-only input sends nothing; nothing
                // is sent either while callManager is null, and the input box is not cleared here.
                if (!TextUtils.isEmpty(ctx.binding.mTextInput.getText().toString().trim())) {
                    String msg = ctx.binding.mTextInput.getText().toString().trim();
                    if (ctx.callManager != null) {
                        ChatMessage ce = MessageConverter.createTextMessage(msg);
                        ctx.callManager.sendMessage(ce, false, new CallMessageCallback(21, ctx, ce));
                    }
                }
                break;
            case 7:
                // Only GONE counts as hidden; a panel in any other visibility state is set to
                // GONE.
                if (ctx.binding.llInput.getVisibility() == View.GONE) {
                    ctx.binding.llInput.setVisibility(View.VISIBLE);
                    ctx.binding.ivVideo.setImageResource(R.mipmap.ic_hdz_jian);
                } else {
                    ctx.binding.llInput.setVisibility(View.GONE);
                    ctx.binding.ivVideo.setImageResource(R.mipmap.ic_hdz_jia);
                }
                break;
            case 8: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                if (ctx.checkPermissions()) {
                    // showFriendName must be set before startVideoCall, since the join callbacks
                    // read it to decide on local and remote video.
                    ctx.showFriendName = false;
                    ctx.startVideoCall("video");
                }
                break;
            }
            case 9: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                if (ctx.checkPermissions()) {
                    ctx.showFriendName = true;
                    ctx.startVideoCall("voice");
                }
                break;
            }
            case 10: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                ctx.resetCallViews();
                GFApplication.instance.getClass();
                GFApplication.sendCallInvite(ctx.friendUid, "", "cancel");
                break;
            }
            // Every action code not listed above, negative ones included, refuses the call.
            default: {
                int val = FriendHdActivity.DEFAULT_VALUE;
                ctx.resetCallViews();
                GFApplication.instance.getClass();
                GFApplication.sendCallInvite(ctx.friendUid, "", "refuse");
                break;
            }
        }
    }
}
