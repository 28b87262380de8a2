/*
 * Packs thirteen unrelated tasks into one Runnable. type picks the branch, and target, arg1 and
 * arg2 are cast to whatever that branch expects, so a creator must pair each type with matching
 * objects or the cast throws ClassCastException at run time. The branches stop a voice-clip
 * animation, start an emoji font load, end a view transition, update a playlist tracker, forward
 * to renderer helpers, resolve a Uri to a path, show a friend-request dialog, copy picked files
 * for a web page and place a popup. Types 10 and 11 form a chain: 10 does the copying and posts an
 * 11 to the activity's handler to deliver the result.
 */
package app.chat.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.SpecialEffectsController;

import app.analytics.AnalyticsCollector;
import app.analytics.PlaybackTracker;
import app.base.FriendApplicationClickListener;
import app.file.StringCallback;
import app.file.UriPathUtils;
import app.message.ChatMessage;
import util.PermissionUtils;
import app.playback.Callback2;
import player.PlayerCore;
import app.player.UploadResponseCallback;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import app.ui2.GlobalFlags;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.google.common.collect.ImmutableList;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.yunxin.lite.video.render.LiteSurfaceView;
import com.netease.yunxin.lite.video.render.LiteTextureView;
import com.tencent.imsdk.v2.V2TIMFriendApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

public final class MessageActionRunnable implements Runnable {
    /**
     * Branch selector; any value other than 0 to 11 runs the default popup branch.
     */
    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public MessageActionRunnable(Object target, int type, Object arg1, Object arg2) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // AnimationDrawable, ChatMessage
                AudioMessageHolder holder = (AudioMessageHolder) target;
                AnimationDrawable anim = (AnimationDrawable) arg1;
                ChatMessage msg = (ChatMessage) arg2;
                // After the animation stops, the icon is reset to the static playing_3 image, or
                // the r3 variant for own clips.
                anim.stop();
                if (msg.isSelf) {
                    holder.playIcon.setImageResource(R.mipmap.ic_voice_msg_playing_r3);
                } else {
                    holder.playIcon.setImageResource(R.mipmap.ic_voice_msg_playing_3);
                }
                break;
            }
            case 1: {
                // MetadataRepoLoaderCallback, ThreadPoolExecutor
                androidx.emoji2.text.l_2 loader = (androidx.emoji2.text.l_2) target;
                EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) arg1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) arg2;
                try {
                    androidx.emoji2.text.r_2 factory = PermissionUtils.loadProvider(loader.a);
                    // A null provider is thrown so that the catch below reports it through
                    // onFailed and shuts the executor down, the same path as any other load
                    // failure.
                    if (factory == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The executor is assigned under the loader's lock, so code locking on the
                    // same object sees it.
                    factory.setLoadingExecutor(executor);
                    factory.a.load(new androidx.emoji2.text.k_2(loaderCallback, executor));
                } catch (Throwable t) {
                    loaderCallback.onFailed(t);
                    executor.shutdown();
                }
                break;
            }
            case 2: {
                // View, g
                SpecialEffectsController self = (SpecialEffectsController) target;
                View view = (View) arg1;
                androidx.fragment.app.g callback = (androidx.fragment.app.g) arg2;
                // The container's transition for this view is ended before the callback runs.
                self.getContainer().endViewTransition(view);
                callback.a();
                break;
            }
            case 3: {
                // Builder, Callback2
                UploadResponseCallback recorder = (UploadResponseCallback) target;
                ImmutableList.Builder builder = (ImmutableList.Builder) arg1;
                Callback2 callback2 = (Callback2) arg2;
                AnalyticsCollector collector = recorder.analytics;
                // The built list replaces the tracker's items. first and second are set only when
                // the list is not empty, and callback2 is null-checked through getClass().
                List list = builder.build();
                PlaybackTracker listener = collector.playlist;
                PlayerCore player = collector.player;
                player.getClass();
                listener.getClass();
                listener.items = ImmutableList.copyOf(list);
                if (!list.isEmpty()) {
                    listener.first = (Callback2) list.get(0);
                    callback2.getClass();
                    listener.second = callback2;
                }
                // cachedSource is created once from the items first seen and kept on later runs;
                // update then uses the player's current position.
                if (listener.cachedSource == null) {
                    listener.cachedSource = PlaybackTracker.create(player, listener.items, listener.first, listener.config);
                }
                listener.update(player.getPosition());
                break;
            }
            // Cases 4 to 7 only unpack their three values and pass them to static methods on the
            // renderer and view classes.
            case 4:
                EglRenderer.h((EglRenderer) target, (CountDownLatch) arg1, (EglRenderer.FrameListener) arg2);
                break;
            case 5:
                EglRenderer.c((EglRenderer) target, (EglBase.Context) arg1, (int[]) arg2);
                break;
            case 6:
                LiteSurfaceView.c((LiteSurfaceView) target, (EglBase.Context) arg1, (RendererCommon.RendererEvents) arg2);
                break;
            case 7:
                LiteTextureView.b((LiteTextureView) target, (EglBase.Context) arg1, (RendererCommon.RendererEvents) arg2);
                break;
            case 8: {
                // Uri, StringCallback
                Uri uri = (Uri) target;
                Context context = (Context) arg1;
                StringCallback callback = (StringCallback) arg2;
                String result = null;
                // Any exception, SecurityException included, leaves the result null. The callback
                // is still posted to the main handler with that null, so callers must accept it.
                try {
                    if ("content".equals(uri.getScheme())) {
                        result = UriPathUtils.copyContentToCache(context, uri);
                    } else {
                        result = UriPathUtils.getPathFromUri(context, uri);
                    }
                } catch (SecurityException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }
                String finalResult = result;
                UriPathUtils.mainHandler.post(new androidx.appcompat.app.t_2(18, callback, finalResult));
                break;
            }
            case 9: {
                // V2TIMFriendApplication, String
                GFApplication app = (GFApplication) target;
                V2TIMFriendApplication item = (V2TIMFriendApplication) arg1;
                String name = (String) arg2;
                int width = GFApplication.screenWidth;
                try {
                    // The dialog is built only while input is not enabled and the current activity
                    // is alive. The flag is read again afterwards, so if it turned on during
                    // construction the dialogs are dismissed instead of shown.
                    if (!GlobalFlags.inputEnabled) {
                        Activity activity = app.currentActivity;
                        if (activity != null && GFApplication.isActivityAlive(activity)) {
                            app.loadingDialog = DialogUtils.addFriendDialog(
                                    activity,
                                    item.getFaceUrl(),
                                    name,
                                    new FriendApplicationClickListener(app, item, 0),
                                    new FriendApplicationClickListener(app, item, 1));
                            if (GlobalFlags.inputEnabled) {
                                app.dismissDialogs();
                            } else {
                                app.loadingDialog.show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure while building or showing the dialog is dropped, and nothing is
                    // shown.
                    e.getMessage();
                }
                break;
            }
            case 10: {
                // WebViewActivity, LinkedHashSet
                WebViewActivity activity = (WebViewActivity) target;
                LinkedHashSet set = (LinkedHashSet) arg1;
                CancellationSignal signal = (CancellationSignal) arg2;
                int version = WebViewActivity.DEFAULT_FLAGS;
                Uri[] res;
                try {
                    ArrayList<Uri> list2 = new ArrayList<>();
                    // One failed copy sends null for the whole batch rather than a partial array;
                    // an empty set yields an empty array.
                    for (Object o : set) {
                        Uri localUri = activity.fileHelper.copyUri((Uri) o, signal);
                        list2.add(localUri);
                    }
                    Uri[] array = new Uri[0];
                    res = list2.toArray(array);
                } catch (Exception e) {
                    res = null;
                }
                Uri[] finalRes = res;
                // The result goes back to the activity's handler as type 11, carrying the same
                // signal so the receiver can tell whether this request is still current.
                activity.handler.post(new MessageActionRunnable(activity, 11, signal, finalRes));
                break;
            }
            case 11: {
                // WebViewActivity, Uri[]
                WebViewActivity activity = (WebViewActivity) target;
                CancellationSignal signal = (CancellationSignal) arg1;
                Uri[] res = (Uri[]) arg2;
                // The identity comparison with activity.cancelSignal drops results of any request
                // replaced since, as well as results arriving after the activity is finishing or
                // destroyed.
                if (activity.cancelSignal != signal || activity.isFinishing() || activity.isDestroyed()) {
                    break;
                }
                // Null is delivered too, and it also raises the read-failed toast.
                activity.deliverFileResult(res);
                boolean isNull = res == null;
                if (isNull) {
                    AppUtils.showToast(activity.getString(R.string.webview_file_read_failed));
                }
                break;
            }
            default: {
                // MomentDetailActivity, View, View
                MomentDetailActivity activity = (MomentDetailActivity) target;
                View anchor = (View) arg1;
                View popup = (View) arg2;
                int outLocation = MomentDetailActivity.ZERO;
                int[] loc = new int[2];
                anchor.getLocationOnScreen(loc);
                int y = loc[1];
                int screenH = activity.getResources().getDisplayMetrics().heightPixels;
                // The popup is measured against at most the screen height so its height is known
                // before it is shown.
                int spec = android.view.View.MeasureSpec.makeMeasureSpec(screenH, android.view.View.MeasureSpec.AT_MOST);
                popup.measure(spec, spec);
                int popupH = popup.getMeasuredHeight();
                // If the popup would pass the bottom of the screen, it moves above the anchor.
                // With a screen of 2000, anchor top 1700, anchor height 100 and popup 400, 2200 >
                // 2000, so offset -500 places it at 1300 to 1700, ending at the anchor's top;
                // 8388611 is Gravity.START.
                if (anchor.getHeight() + y + popupH > screenH) {
                    int offset = -(popupH + anchor.getHeight());
                    activity.popupWindow.showAsDropDown(anchor, 0, offset, 8388611);
                } else {
                    activity.popupWindow.showAsDropDown(anchor, 0, 0, 8388611);
                }
                break;
            }
        }
    }
}
