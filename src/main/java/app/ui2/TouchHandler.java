/*
 * A single touch listener that runs one of three unrelated gestures, chosen by the type fixed at
 * construction. Type 0 drags a FloatingWindow and detects taps. Type 1 runs hold-to-talk voice
 * recording on the AI chat screen. Any other type runs press-and-hold suction on the suction mode
 * screen. The target is cast to the class each type expects, so a mismatched pair throws on the
 * first touch. Float dragging keeps its gesture state in the FloatingWindow's public fields: they
 * are set on down and read on move and up.
 */
package app.ui2;

import android.Manifest;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.home.SuctionModeActivity;
import com.zyq.easypermission.EasyPermission;

import app.home.AiChatRecognizerListener;
import videocapture.AudioPlayer;
import chat.ChatHost;
import util.PermissionUtils;
import util.StringUtils;

public final class TouchHandler implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchHandler(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    // Drags the floating window and reports a click for a short, still touch
    private boolean handleFloatTouch(final View view, final MotionEvent motionEvent) {
        final FloatingWindow floatingWindow = (FloatingWindow)this.target;
        final WindowManager.LayoutParams layoutParams = floatingWindow.layoutParams;
        // Raw coordinates are relative to the screen, so the deltas stay correct while the window
        // moves under the finger.
        final int n = (int)motionEvent.getRawX();
        final int n2 = (int)motionEvent.getRawY();
        switch (motionEvent.getAction()) {
            case 1: {
                // On up (action 1), a click fires only if the moved flag is still true and the
                // press lasted under 200 ms. Here true means the finger has stayed within 10 px
                // since the down event.
                if (floatingWindow.moved && System.currentTimeMillis() - floatingWindow.touchTime < 200L) {
                    final ClickDispatcher clickListener = floatingWindow.clickListener;
                    if (clickListener != null) {
                        clickListener.onClick();
                    }
                }
                return true;
            }
            case 2: {
                final int dx = n - floatingWindow.touchStartX;
                final int dy = n2 - floatingWindow.touchStartY;
                // 8388659 equals Gravity.TOP | Gravity.START, so x and y are measured from the
                // top-left corner.
                layoutParams.gravity = 8388659;
                // On the first drag only, the start position saved on the down event is replaced
                // by the window's current place in the visible screen area, to match the top-left gravity.
                if (!floatingWindow.positioned) {
                    floatingWindow.positioned = true;
                    final int[] location = new int[2];
                    final Rect frame = new Rect();
                    floatingWindow.floatView.getLocationOnScreen(location);
                    floatingWindow.floatView.getWindowVisibleDisplayFrame(frame);
                    floatingWindow.viewStartX = location[0] - frame.left;
                    floatingWindow.viewStartY = location[1] - frame.top;
                }
                // The window follows the finger from its start point. For example, a start of
                // (100, 300) and a drag of (+40, -20) places it at (140, 280).
                layoutParams.x = floatingWindow.viewStartX + dx;
                layoutParams.y = floatingWindow.viewStartY + dy;
                floatingWindow.windowManager.updateViewLayout(floatingWindow.floatView, layoutParams);
                // Passing 10 px on either axis turns the gesture into a drag. The flag stays false
                // until the next down, so the coming up event fires no click.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    floatingWindow.moved = false;
                }
                return true;
            }
            case 0: {
                // Down (action 0) records the finger and window start points and the press time,
                // and sets the tap flag.
                floatingWindow.touchStartX = n;
                floatingWindow.touchStartY = n2;
                floatingWindow.viewStartX = layoutParams.x;
                floatingWindow.viewStartY = layoutParams.y;
                floatingWindow.touchTime = System.currentTimeMillis();
                floatingWindow.moved = true;
                return true;
            }
            default: {
                // Other actions, cancel included, are not consumed and leave the drag state as it
                // was.
                return false;
            }
        }
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                return this.handleFloatTouch(view, motionEvent);
            }
            case 1: {
                return this.handleRecordTouch(view, motionEvent);
            }
            default: {
                return this.handleSuctionTouch(view, motionEvent);
            }
        }
    }

    private boolean handleRecordTouch(View v,MotionEvent event){
        // handled is never set, so this method returns false for every event and the view's own
        // onTouchEvent also runs.
        boolean handled=false;
        AiChatActivity activity = (AiChatActivity) target;
        int action = event.getAction();
        // Without record-audio permission, each event only starts a permission request and no
        // recording happens. Recording needs a fresh press after the permission is granted.
        if (!EasyPermission.build().hasPermission(Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.request(new String[]{Manifest.permission.RECORD_AUDIO},new ChatHost(activity,3));
        }else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 手指按下
                    event.getY();
                    // 手指按下时，更新提示信息并启动语音录制
                    activity.binding.tvVoiceHint.setText(GFApplication.instance.getString(R.string.release_end));
                    activity.stopNativeVoice();
                    // Each press gives the recorder a new AiChatRecognizerListener bound to this
                    // activity.
                    AudioPlayer.instance.startRecord(new AiChatRecognizerListener(activity));

                    activity.binding.recordingLayout.setVisibility(View.VISIBLE);
                    activity.binding.idleLayout.setVisibility(View.GONE);
                    activity.binding.ivVoiceAnim.setVisibility(View.VISIBLE);

                    activity.binding.ivVoiceAnim.setImageResource(R.drawable.lz_ai_voice);
                    // This cast relies on the resource just set being an AnimationDrawable. Any
                    // other drawable type would throw here.
                    AnimationDrawable animationDrawable = (AnimationDrawable) activity.binding.ivVoiceAnim.getDrawable();
                    animationDrawable.start();
                    break;
                case MotionEvent.ACTION_MOVE: // 手指移动
                    event.getY();
                    // Moving only keeps the release hint shown.
                    activity.binding.tvVoiceHint.setText(GFApplication.instance.getString(R.string.release_end));

                    break;
                case MotionEvent.ACTION_UP: // 手指抬起
                case MotionEvent.ACTION_CANCEL: // 手指离开屏幕

                    event.getY();
                    // 停止语音录制并重置提示信息
                    AudioPlayer.instance.stopRecord();
                    AudioPlayer.instance.cancel(true);
                    AudioPlayer.instance.listener = null;

                    activity.binding.tvVoiceHint.setText(GFApplication.instance.getString(R.string.hold_say));
                    activity.binding.recordingLayout.setVisibility(View.GONE);
                    activity.binding.idleLayout.setVisibility(View.VISIBLE);

                    // The view gets a still image before it is hidden. The next press sets the
                    // animation resource again.
                    activity.binding.ivVoiceAnim.setImageResource(R.drawable.ai_yy_bs_dh1);
                    activity.binding.ivVoiceAnim.setVisibility(View.GONE);
                    break;
            }
        }
        return handled;
    }

    private boolean handleSuctionTouch(View v,MotionEvent event){
        SuctionModeActivity activity = (SuctionModeActivity) this.target;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                // The usage-time label text is set only when showUsageTime is on. The views below
                // are shown regardless.
                if (activity.showUsageTime) {
                    activity.binding.tvLongTime.setText(R.string.label_suction_usage_time);
                }
                activity.binding.ivLongInhaleBg.setVisibility(View.GONE);
                activity.binding.lavSuctionDh.setVisibility(View.VISIBLE);
                LottieAnimationView playingView = activity.binding.lavSuctionDh;
                playingView.playAnimation();
                activity.binding.tvSuctionDesc.setVisibility(View.GONE);
                activity.binding.tvUsageTime.setVisibility(View.VISIBLE);
                activity.binding.tvLongTime.setVisibility(View.VISIBLE);
                // Command "21" and the delayed message 0 are sent only when the activity has a
                // handler. Any pending message 0 is removed first, so repeated presses leave one
                // message due 500 ms later.
                if(null != activity.handler) {
                    StringUtils.sendCommand(2, "21");
                    activity.handler.removeMessages(0);
                    activity.handler.sendEmptyMessageDelayed(0, 500L);
                }
                break;

            case MotionEvent.ACTION_UP: // 手指抬起
            case MotionEvent.ACTION_CANCEL: // 手指离开屏幕
                if(null != activity.handler) {
                    activity.handler.removeMessages(0);
                }
                // Release or cancel sends command "22" whether or not a handler exists. It then
                // restores the idle background and stops the Lottie animation.
                StringUtils.sendCommand(2, "22");
                activity.binding.ivLongInhaleBg.setVisibility(View.VISIBLE);
                activity.binding.lavSuctionDh.setVisibility(View.GONE);
                LottieAnimationView stoppedView = activity.binding.lavSuctionDh;
                stoppedView.cancelAnimation();
                break;
        }
        // Returns false for every event, so the view's own onTouchEvent also runs.
        return false;
    }
}
