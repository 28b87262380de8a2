/*
 * Bundles unrelated deferred tasks into one Runnable: the constructor stores a target object and
 * an int type, and run() switches on the type to cast the target and act on it. The caller must
 * pair each type with the matching target class, because every case casts without checking, so a
 * mismatch throws ClassCastException when the task runs. The cases cover call cancellation,
 * speakerphone toggling, a countdown gate, file deletion, hiding a view, update checks, activity
 * recreation, surface release, chat scrolling and popup dismissal, and any unlisted type falls to
 * the popup dismissal.
 */
package app.friend.hd;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.dalmeto.grasfeel.ui.home.VideoActivity;
import com.dalmeto.grasfeel.ui.message.FriendCallActivity;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;
import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.netease.lava.nertc.sdk.NERtcEx;

import java.io.File;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import api.JsBridgeHandler;
import api.ApiClient2;
import app.chat.BaseChatLayout;
import app.chat.ChatContainer;
import app.chat.ChatLoadCallback;
import app.chat.PopupMenuBuilder;
import app.home.VideoPlayerFactory;
import app.proxy.PostedAction;
import app.ui2.AppUtils;
import codec.CountdownGate;
import compat.ActivityRecreator;
import compat.RecreateCallback;
import chat.ChatHost;
import model.UpdateInfo;
import playback.PendingCounter;
import player.PlayerContext;
import storage.FileHelper;
import surface.SurfaceState;
import util.VersionUtils;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(), and so decides which concrete class target must be.
     */
    public final int type;
    /**
     * Cast in run() according to type; for cases 0 and 11 it is a ChatHost whose owner holds the
     * real activity or layout.
     */
    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.type) {

            case 0: {
                FriendCallActivity activity = (FriendCallActivity) ((ChatHost) target).owner;
                // Skipped when the activity is already finishing; otherwise it toasts, sends a
                // "cancel" call invite to the friend with an empty second argument, and closes the
                // screen.
                if (!activity.isFinishing()) {
                    AppUtils.showToast(activity.getString(R.string.label_yq_hd_wr_jt));
                    GFApplication.sendCallInvite(activity.friendId, "", "cancel");
                    activity.finish();
                }
                return;
            }

            case 1: {
                FriendHdActivity activity = (FriendHdActivity) target;
                // The flag picks the direction: true turns the speakerphone off, false turns it
                // on, and the icon is swapped to match either way.
                if (activity.showFriendName) {
                    NERtcEx.getInstance().setSpeakerphoneOn(false);
                    activity.binding.ivMkf.setImageResource(R.mipmap.ic_hdz_ysq_g);
                } else {
                    NERtcEx.getInstance().setSpeakerphoneOn(true);
                    activity.binding.ivMkf.setImageResource(R.mipmap.ic_hdz_ysq_k);
                }
                return;
            }

            case 2: {
                CountdownGate gate = (CountdownGate) target;
                // Decrement and check happen under gate.lock so concurrent runs cannot both see
                // the same count; a stopped gate is left untouched. Example: count 1 becomes 0 and
                // release() is called; count 0 becomes -1 and an IllegalStateException is stored
                // in gate.error instead.
                synchronized (gate.lock) {
                    if (!gate.stopped) {
                        long count = gate.count - 1L;
                        gate.count = count;
                        if (count <= 0L) {
                            if (count < 0L) {
                                IllegalStateException error = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // does not deadlock.
                                synchronized (gate.lock) {
                                    gate.error = error;
                                }
                            } else {
                                gate.release();
                            }
                        }
                    }
                }
                return;
            }

            case 3: {
                ((SignCenterActivity) target).cleanupRewardDialog();
                return;
            }

            case 4: {
                FileHelper.delete((File) ((FileHelper) target).file);
                return;
            }

            case 5: {
                View overlayView = ((MomentDetailActivity) target).hintView;
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                return;
            }

            case 6: {
                MainActivity activity = (MainActivity) target;
                // All work is skipped once the activity is exiting, finishing or destroyed, or has
                // no presenter to receive a response.
                if (!activity.exiting && !activity.isFinishing() && !activity.isDestroyed() && activity.presenter != null) {
                    UpdateInfo updateInfo = activity.updateInfo;
                    // With no cached info, asks the server for update data with platform 1 and
                    // hands the reply to the presenter through a JsBridgeHandler of type 10;
                    // nothing is shown on this pass.
                    if (updateInfo == null) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("platform", 1);
                            ApiClient2.request("getUpdate", "api/v1/app/update", jsonObject, new JsBridgeHandler(activity.presenter, 10), true);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    } else if (updateInfo.getUpdateType() == 2 && activity.updateInfo.getVersionCode() > VersionUtils.getVersionCode()) {
                        activity.showForceUpdate();
                    } else if (activity.updateInfo.getVersionCode() > VersionUtils.getVersionCode()) {
                        activity.binding.tvMineRed.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }

            case 7: {
                VideoActivity videoActivity = ((VideoPlayerFactory) target).activity;
                // pendingFlag is cleared before the frozen state is left, so the next play start
                // checks the microphone again; then the hide tasks are scheduled.
                videoActivity.pendingFlag = false;
                videoActivity.exitFrozenState();
                videoActivity.scheduleHideTasks();
                return;
            }

            case 8: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.mainHandler;
                    Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // API 28 and above use the platform recreate directly.
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27 the reflective relaunch method is required; on older levels
                    // one of the performStop methods is needed, and when the required method is
                    // absent the code drops to the plain recreate at the end.
                    boolean legacyRelaunch = sdk == 26 || sdk == 27;
                    if ((!legacyRelaunch || relaunchMethod != null)
                            && (ActivityRecreator.performStopActivity2ParamsMethod != null
                            || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                        try {
                            // Token and ActivityThread are read reflectively; if either is null
                            // the reflective path is abandoned for the plain recreate.
                            Object token = ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    RecreateCallback callback = new RecreateCallback(activity);
                                    // The callback is registered and the token action is posted
                                    // before the relaunch, and the cleanup action is posted
                                    // afterwards; both go through the same handler, so they run in
                                    // that order.
                                    application.registerActivityLifecycleCallbacks(callback);
                                    handler.post(new PostedAction(callback, 7, token, false));
                                    // If the relaunch throws, the finally block still posts the
                                    // cleanup, then the exception reaches the outer catch and the
                                    // activity is recreated plainly.
                                    try {
                                        if (legacyRelaunch) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new PostedAction(application, 8, callback, false));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // fall back to a plain recreate below
                        }
                    }
                    activity.recreate();
                }
                return;
            }

            case 9: {
                ((PendingCounter) target).pendingCount--;
                return;
            }

            case 10: {
                SurfaceState state = (SurfaceState) target;
                Surface surface = state.surface;
                if (surface != null) {
                    // Video output is detached from every listener's player before the surface is
                    // released, so no player keeps writing into it; with a null surface the detach
                    // is skipped but the texture is still released.
                    for (PlayerContext listener : state.listeners) {
                        listener.player.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = state.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared so a later run finds nothing and does not release the
                // same objects twice.
                state.surfaceTexture = null;
                state.surface = null;
                return;
            }

            case 11: {
                // Scrolls the message list to its last item and the NestedScrollView to its end;
                // 130 is View.FOCUS_DOWN.
                BaseChatLayout chatLayout = (ChatContainer) ((ChatHost) target).owner;
                if (chatLayout.getMessageLayout() != null) {
                    chatLayout.getMessageLayout().scrollToBottom();
                }
                NestedScrollView scrollView = chatLayout.scrollView;
                if (scrollView != null) {
                    scrollView.fullScroll(130);
                }
                return;
            }

            case 12: {
                BaseChatLayout chatLayout = ((ChatLoadCallback) target).chatLayout;
                // Unlike case 11 this does not check getMessageLayout() for null, so it relies on
                // the layout existing when the load callback runs.
                chatLayout.getMessageLayout().scrollToBottom();
                NestedScrollView scrollView = chatLayout.scrollView;
                if (scrollView != null) {
                    scrollView.fullScroll(130);
                }
                return;
            }

            // Any type other than 0 through 12 lands here, so the target must be a
            // PopupMenuBuilder.
            default: {
                ((PopupMenuBuilder) target).dismiss();
                return;
            }
        }
    }
}
