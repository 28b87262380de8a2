/*
 * Each instance drives one screen's repeating task from messages on its looper. handleMessage
 * picks the branch by type, checks the message code and that the target still holds a non-null
 * handler field, updates a counter or sends a level, then posts the same message again after a
 * fixed delay. The loop therefore runs until the target clears that field or a guard such as an
 * inactive flag fails; no branch cancels pending messages itself. Type 6 goes to handleAiChat,
 * which reads the activity's own handler rather than this one.
 */
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;
import com.dalmeto.grasfeel.ui.home.ShakeModeActivity;
import com.dalmeto.grasfeel.ui.home.SuctionModeActivity;
import com.dalmeto.grasfeel.ui.home.SwipeModeActivity;
import com.dalmeto.grasfeel.ui.home.VideoActivity;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;

import app.friend.hd.HdSwipeFragment;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.cache.FileExtensions;
import util.StringUtils;

/**
 * Timers of the mode and call screens, picked by type: 1 the call time of FriendHdActivity, 2 the
 * swipe level of HdSwipeFragment, 3 the record time of SwipeModeActivity, 4 the usage time of
 * SuctionModeActivity, 6 the AI chat steps, 7 the record time of PresetsModeActivity, 8 the shake
 * level of ShakeModeActivity, 11 the record time of VideoActivity.
 */
public final class h_2 extends Handler {
    /**
     * Cast to the screen class that matches type, so a target of any other class throws
     * ClassCastException when a message arrives.
     */
    public final Object target;
    public final int type;
    /**
     * The last shake level sent, so an unchanged level is not sent again.
     */
    public int level = -1;

    public h_2(Object target, Looper looper, int type) {
        super(looper);
        this.target = target;
        this.type = type;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (type) {
            case 1: {
                FriendHdActivity activity = (FriendHdActivity) target;
                // Returning without re-posting is what stops the one-second loop, so clearing the
                // activity's handler field ends it at the next tick.
                if (msg.what != 1 || activity.handler == null) return;
                // pageIndex counts the seconds since the other user joined.
                activity.pageIndex++;
                activity.binding.tvTime.setText(AppUtils2.formatDuration(activity.pageIndex));
                // Each tick adds 1 to pageIndex, so three ticks show a duration of 3 seconds.
                sendEmptyMessageDelayed(1, 1000L);
                return;
            }
            case 2: {
                HdSwipeFragment fragment = (HdSwipeFragment) target;
                // Nothing is re-posted here, so each message sends at most one command.
                if (msg.what != 0 || fragment.handler == null || fragment.state <= 0) return;
                // Levels 1..10 go to the partner as "11".."20".
                String level = String.valueOf(Math.min(fragment.state, 10) + 10);
                GFApplication.sendCallInvite(AppUtils.getString("friendId", ""), level, "customCommand");
                return;
            }
            case 3: {
                SwipeModeActivity activity = (SwipeModeActivity) target;
                if (msg.what != 1 || activity.handler == null || !activity.swipeActive) return;
                activity.recordSeconds++;
                activity.binding.lzTimeText.setText(AppUtils2.formatDuration(activity.recordSeconds));
                sendEmptyMessageDelayed(1, 1000L);
                return;
            }
            case 4: {
                SuctionModeActivity activity = (SuctionModeActivity) target;
                // This branch loops on message 0, not on 1 like the other timers.
                if (msg.what != 0 || activity.handler == null) return;
                activity.usageSeconds++;
                activity.binding.tvUsageTime.setText(AppUtils2.formatDuration(activity.usageSeconds));
                sendEmptyMessageDelayed(0, 1000L);
                return;
            }
            case 6:
                handleAiChat((AiChatActivity) target, msg.what);
                return;
            case 7: {
                PresetsModeActivity activity = (PresetsModeActivity) target;
                // Type 7 checks timerHandler, not handler.
                if (msg.what != 1 || activity.timerHandler == null) return;
                activity.countdownSeconds++;
                activity.binding.tvTitle.setVisibility(View.VISIBLE);
                activity.binding.tvTitle.setText(AppUtils2.formatDuration(activity.countdownSeconds));
                sendEmptyMessageDelayed(1, 1000L);
                return;
            }
            case 8: {
                ShakeModeActivity activity = (ShakeModeActivity) target;
                if (msg.what != 0 || activity.timerHandler == null || !activity.isActive) return;
                // A negative acceleration skips the send, but the poll is still re-posted below.
                if (activity.mLastAcceleration >= 0) {
                    // Sensitivity 50 gives factor 1; the factor runs from 0.5 to 1.5.
                    float factor = 0.5f + activity.binding.seekbar.getProgress() / 100f;
                    // With progress 50 and acceleration 3.4, 3.4 × 1.0 rounds to 3 and is sent as
                    // "13". With progress 100 and acceleration 8, 12 is clamped to 10 and sent as
                    // "20". Level 0 is sent as "00".
                    int level = Math.max(0, Math.min(10, Math.round(activity.mLastAcceleration * factor)));
                    // level starts at -1, so the first computed level is always sent.
                    if (level != this.level) {
                        this.level = level;
                        StringUtils.sendCommand(2, level == 0 ? "00" : String.valueOf(level + 10));
                    }
                }
                // Polls every 200 ms, five times a second.
                sendEmptyMessageDelayed(0, 200L);
                return;
            }
            case 11: {
                VideoActivity activity = (VideoActivity) target;
                if (msg.what != 1 || activity.handler == null) return;
                activity.frequencyCounter++;
                activity.binding.lzTimeText.setText(AppUtils2.formatDuration(activity.frequencyCounter));
                sendEmptyMessageDelayed(1, 1000L);
                return;
            }
            // Types with no case, such as 5, ignore every message.
            default:
                return;
        }
    }

    /**
     * Message 0 ends the loading and plays the role's video, 1 reveals the reply one character at
     * a time, and 2 sends the next strength code of the reply to the device.
     */
    public static void handleAiChat(AiChatActivity activity, int what) {
        h_2 handler = activity.handler;
        // Reads the activity's handler rather than this instance, so the reveal and code loops
        // stop once that field is null.
        if (handler == null) return;
        switch (what) {
            case 0: {
                activity.dismissProgress();
                // Without a selected role or a video URL, only the loading is dismissed.
                if (activity.selectedAi != null && !TextUtils.isEmpty(activity.selectedAi.getVideoUrl())) {
                    activity.binding.stopV.setUrl(FileExtensions.getProxy().getProxyUrl(activity.selectedAi.getVideoUrl()));
                    activity.binding.stopV.setLooping(true);
                    activity.binding.stopV.start();
                }
                return;
            }
            case 1: {
                String text = activity.currentResponseText;
                // currentCharIndex counts the characters shown. For "Hi", two ticks 80 ms apart
                // show "H" and then "Hi", and the third returns.
                if (text == null || activity.currentCharIndex >= text.length()) return;
                activity.currentCharIndex++;
                activity.binding.tvContent.setText(text.substring(0, activity.currentCharIndex));
                handler.sendEmptyMessageDelayed(1, 80L);
                return;
            }
            case 2: {
                // Without a list, the single code is reported once and no further message is
                // posted.
                if (activity.sentenceList == null) {
                    // A single status code from the reply.
                    if (!TextUtils.isEmpty(activity.sentenceCode)) {
                        StringUtils.report(1, activity.sentenceCode);
                    }
                    return;
                }
                if (activity.charCount >= activity.sentenceList.size()) return;
                Object code = activity.sentenceList.get(activity.charCount);
                activity.charCount++;
                // A null entry is skipped but still uses up its index and its one-second slot.
                if (code != null) {
                    StringUtils.report(1, String.valueOf(code));
                }
                handler.sendEmptyMessageDelayed(2, 1000L);
                return;
            }
            default:
                return;
        }
    }
}
