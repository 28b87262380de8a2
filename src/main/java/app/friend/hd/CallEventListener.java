/*
 * Receives RTC engine callbacks for the friend call screen and wires them to the activity's video
 * views and handler. showFriendName marks a voice call: then local video is switched off on join
 * and no remote canvas is attached when the friend joins. The friend joining and leaving also
 * starts and cancels the handler's delayed message 1. Callbacks not needed here are left empty.
 */
package app.friend.hd;

import android.view.View;

import com.dalmeto.grasfeel.ui.message.FriendHdActivity;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;

public final class CallEventListener implements NERtcCallback {
    public final FriendHdActivity activity;

    public CallEventListener(FriendHdActivity ctx) {
        activity = ctx;
    }

    @Override
    public final void onClientRoleChange(int i, int i2) {
    }

    @Override
    public final void onDisconnect(int i) {
    }

    @Override
    public final void onJoinChannel(int i, long j, long j2, long j10) {
        FriendHdActivity ctx = activity;
        // Voice call: local video is disabled and the local preview view is left untouched.
        if (ctx.showFriendName) {
            NERtcEx.getInstance().enableLocalVideo(false);
            return;
        }
        NERtcEx.getInstance().enableLocalVideo(true);
        ctx.binding.myRtcVideoView.setVisibility(View.VISIBLE);
        ctx.binding.myRtcVideoView.setScalingType(0);
        NERtcEx.getInstance().setupLocalVideoCanvas(ctx.binding.myRtcVideoView);
        // Places the local preview surface above other media surfaces, such as the friend's video
        // view.
        ctx.binding.myRtcVideoView.setZOrderMediaOverlay(true);
    }

    @Override
    public final void onLeaveChannel(int i) {
    }

    @Override
    public final void onUserAudioStart(long j) {
    }

    @Override
    public final void onUserAudioStop(long j) {
    }

    @Override
    public final void onUserJoined(long j) {
        FriendHdActivity ctx = activity;
        if (!ctx.showFriendName) {
            ctx.binding.friendRtcVideoView.setVisibility(View.VISIBLE);
            ctx.binding.friendRtcVideoView.setScalingType(2);
            NERtcEx.getInstance().setupRemoteVideoCanvas(ctx.binding.friendRtcVideoView, j);
        }
        if (ctx.handler != null) {
            ctx.pageIndex = 0;
            // Removing pending message 1 before posting it again keeps only one in the queue even
            // if the friend joins more than once; pageIndex restarts at 0 each time.
            ctx.handler.removeMessages(1);
            ctx.handler.sendEmptyMessageDelayed(1, 1000L);
        }
    }

    @Override
    public final void onUserJoined(long j, NERtcUserJoinExtraInfo nERtcUserJoinExtraInfo) {
    }

    @Override
    public final void onUserLeave(long j, int i) {
        FriendHdActivity ctx = activity;
        if (ctx.handler != null) {
            ctx.handler.removeMessages(1);
        }
    }

    @Override
    public final void onUserLeave(long j, int i, NERtcUserLeaveExtraInfo nERtcUserLeaveExtraInfo) {
    }

    @Override
    public final void onUserVideoStart(long j, int i) {
        FriendHdActivity ctx = activity;
        ctx.binding.friendRtcVideoView.setScalingType(2);
        NERtcEx.getInstance().subscribeRemoteVideoStream(j, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
        ctx.binding.friendRtcVideoView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onUserVideoStop(long j) {
    }
}
