/*
 * Bundles an action code with two operands so that one Runnable class can carry many unrelated
 * deferred calls. run switches on c, casts d and f to the types that case expects, and performs a
 * single step. The cases cover the task wrapper for a serial executor, player timeline updates,
 * analytics and listener events, renderer and exception-handler callbacks, chart and text-gradient
 * drawing, web game messages and view tagging. The cases share no state. If the code and the
 * operand types do not match, run fails with ClassCastException.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import analytics.AnalyticsEvent;
import analytics.AnalyticsHub;
import analytics.EventStamp;
import callbacks.BackPressHandler;
import app.ui.DispatchAdapter;
import app.dispatch.CallbackDispatcher;
import events.EventRecord;
import events.EventRelay;
import events.EventTask;
import events.PlayerHost;
import app.file.StringCallback;
import fragments.FragmentDispatcher;
import app.ui2.AppUtils;
import app.ui2.ScaleUnit;
import app.ui2.WebMessageBridge;
import media.MediaTimeline;
import media.MetadataItem;
import media.TimelinePeriod;
import photoview.DownloadCallback;
import player.ArrayTimeline;
import player.EventWrapper;
import player.MediaItemHolder;
import player.PeriodInfo;
import player.PlayerCore;
import player.SyncLock;
import player.UpdateInfo;
import app.media.playlist.TrackState;
import source.MediaPeriodKey;
import source.SourceController;
import surface.SurfaceInfo;
import tracks.TrackHolder;
import tracks.TrackRequest;
import tracks.TrackSelectorHolder;
import util.Checks;
import util.StringUtils;
import util.ValueConsumer;
import views.ViewTagger;

import com.dalmeto.grasfeel.common.SuitLines2;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoView;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoViewActivity;
import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;
import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;
import com.google.android.material.button.MaterialButton;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.gyf.immersionbar.NotchCallback;
import com.gyf.immersionbar.NotchUtils;
import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.yunxin.lite.util.catcher.extra.YXExceptionHandler;
import com.netease.yunxin.lite.util.catcher.sdk.YXCatcherComponent;
import com.netease.yunxin.lite.video.LiteNativeCapturerObserver;
import com.netease.yunxin.lite.video.render.LiteSurfaceView;
import com.netease.yunxin.lite.video.watermark.LiteCanvasWatermarkConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

// Runs one of several small actions, selected by c, with d and f as its operands.
public final class t_2 implements Runnable {
    /**
     * Action code. Values 0 to 28 select a case; any other value runs the default branch.
     */
    public final int c;
    /**
     * First operand, usually the object the action works on; its required type depends on c.
     */
    public final Object d;
    /**
     * Second operand, used with d; it is also cast according to the case.
     */
    public final Object f;

    public t_2(int type, Object target, Object argument) {
        this.c = type;
        this.d = target;
        this.f = argument;
    }

    @Override
    public final void run() {
        // Loop index, used only by case 27 when clearing tags.
        int i3 = 0;
        switch (this.c) {
            case 0:
                u_2 executor = (u_2) this.d;
                Runnable runnable = (Runnable) this.f;
                // Runs the wrapped task. The finally block calls a() on the serial executor, so
                // the next queued task starts even when this one throws and the queue never
                // stalls.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            case 1:
                FragmentDispatcher fragmentDispatcher = (FragmentDispatcher) this.d;
                BackPressHandler backPressHandler = (BackPressHandler) this.f;
                // Hands the back-press handling to the dispatcher's scheduler as a new task.
                fragmentDispatcher.scheduler.schedule(new androidx.core.view.p_2(1, backPressHandler, fragmentDispatcher));
                return;
            case 2:
                // Cases 2 to 4 and 9 to 14 only forward both operands to a static helper of the
                // named class.
                YXExceptionHandler.a((String) this.d, (String) this.f);
                return;
            case 3:
                YXExceptionHandler.b((YXExceptionHandler) this.d, (Throwable) this.f);
                return;
            case 4:
                YXExceptionHandler.c((YXExceptionHandler) this.d, (YXCatcherComponent) this.f);
                return;
            case 5:
                PlayerCore player = (PlayerCore) this.d;
                UpdateInfo updateInfo = (UpdateInfo) this.f;
                // Counts down outstanding updates, and the timeline is applied only when the count
                // reaches zero. For example, with 3 pending and an update covering 2, 1 remains,
                // so this update is absorbed and only its reason, if it has one, is recorded.
                int remaining = player.pendingUpdateCount -= updateInfo.updateCount;
                if (updateInfo.hasReason) {
                    player.pendingReason = updateInfo.reason;
                    player.hasPendingReason = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = ((PeriodInfo) updateInfo.info).timeline;
                    // When the timeline goes from non-empty to empty, the masking index resets to
                    // -1 and the position to 0, because no item is left to point at.
                    if (!player.currentInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((ArrayTimeline) timeline).timelines);
                        // The combined timeline must have exactly one child per media holder, and
                        // each holder then takes the child at its own index.
                        Checks.checkState(asList.size() == player.holders.size());
                        for (int i4 = 0; i4 < asList.size(); i4++) {
                            ((MediaItemHolder) player.holders.get(i4)).timeline = (MediaTimeline) asList.get(i4);
                        }
                    }
                    boolean changed = true;
                    // Sentinel meaning "no position". It is passed on unchanged when changed ends
                    // up false.
                    long position = -9223372036854775807L;
                    if (player.hasPendingReason) {
                        // If the period key and position match the current state, the pending
                        // reason caused no actual move, so it is not reported as a change.
                        if (((PeriodInfo) updateInfo.info).periodKey.equals(player.currentInfo.periodKey) && ((PeriodInfo) updateInfo.info).position == player.currentInfo.lastPosition) {
                            changed = false;
                        }
                        if (changed) {
                            if (!timeline.isEmpty() && !((PeriodInfo) updateInfo.info).periodKey.usesRawPosition()) {
                                PeriodInfo periodInfo = (PeriodInfo) updateInfo.info;
                                MediaPeriodKey periodKey = periodInfo.periodKey;
                                long requestedPosition = periodInfo.position;
                                Object uid = periodKey.uid;
                                TimelinePeriod period = player.scratchPeriod;
                                timeline.getPeriod(uid, period);
                                // Adds the period's position offset to the requested position; for
                                // example, 5000 requested with an offset of 1000 gives 6000. Keys
                                // that use raw positions, and empty timelines, skip this and take
                                // the position as given.
                                position = requestedPosition + period.positionOffset;
                            } else {
                                position = ((PeriodInfo) updateInfo.info).position;
                            }
                        }
                    } else {
                        changed = false;
                    }
                    // Cleared before applyUpdate, so each recorded reason is consumed by exactly
                    // one applied update.
                    player.hasPendingReason = false;
                    player.applyUpdate((PeriodInfo) updateInfo.info, 1, changed, player.pendingReason, position, -1);
                }
                return;
            case 6:
                ((MaterialButton) this.d).post((Runnable) this.f);
                return;
            case 7:
                ((RemovalListener) this.d).onRemoval((RemovalNotification) this.f);
                return;
            case 8:
                ((NotchCallback) this.d).onNotchHeight(NotchUtils.getNotchHeight((Activity) ((Window) this.f).getContext()));
                return;
            case 9:
                NERtcSinkWrapper.f((NERtcCallbackEx) this.d, (LastmileProbeResult) this.f);
                return;
            case 10:
                EglRenderer.a((EglRenderer) this.d, (Runnable) this.f);
                return;
            case 11:
                EglRenderer.f((EglRenderer) this.d, (CountDownLatch) this.f);
                return;
            case 12:
                EglRenderer.e((EglRenderer) this.d, (Looper) this.f);
                return;
            case 13:
                LiteNativeCapturerObserver.f((LiteNativeCapturerObserver) this.d, (VideoFrame) this.f);
                return;
            case 14:
                LiteSurfaceView.b((LiteSurfaceView) this.d, (LiteCanvasWatermarkConfig) this.f);
                return;
            case 15:
                EventRelay eventRelay = (EventRelay) this.d;
                SyncLock syncLock = (SyncLock) this.f;
                // Waits for any writer holding the lock so its updates are visible here.
                synchronized (syncLock) {
                }
                AnalyticsHub analyticsHub = eventRelay.context.player.analytics;
                // Sends analytics event 1013, stamped with the period the tracker currently holds.
                analyticsHub.sendEvent(analyticsHub.createStamp(analyticsHub.periodTracker.currentPeriod), 1013, new AnalyticsEvent(1));
                return;
            case 16:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.d;
                EventRecord eventRecord = (EventRecord) this.f;
                EventRelay hostRelay = ((PlayerHost) callbackDispatcher.target).eventRelay;
                Handler handler = hostRelay.handler;
                // Without a handler the relay cannot deliver, so the record is silently dropped.
                if (handler != null) {
                    handler.post(new EventTask(hostRelay, eventRecord, 2));
                }
                return;
            case 17:
                DownloadCallback downloadCallback = (DownloadCallback) this.d;
                String str2 = (String) this.f;
                PhotoViewActivity photoViewActivity = downloadCallback.activity;
                // Does nothing for an activity that is finishing or already destroyed.
                if (photoViewActivity.isFinishing() || photoViewActivity.isDestroyed()) {
                    return;
                }
                w0_2 viewHolder = photoViewActivity.viewHolder;
                if (viewHolder != null) {
                    // Shows the downloaded file in the photo view held in viewHolder.c, then
                    // broadcasts completion with the same path as an extra.
                    AppUtils.loadImage((PhotoView) viewHolder.c, str2, null, 0.0F);
                    Intent intent = new Intent();
                    intent.setAction("PhotoViewActivityDownloadOriginImageCompleted");
                    intent.putExtra("downloadOriginImagePath", str2);
                    photoViewActivity.sendBroadcast(intent);
                }
                return;
            case 18:
                ((StringCallback) this.d).onResult((String) this.f);
                return;
            case 19:
                TrackSelectorHolder trackSelectorHolder = (TrackSelectorHolder) this.d;
                TrackRequest trackRequest = (TrackRequest) this.f;
                CallbackDispatcher trackDispatcher = trackSelectorHolder.dispatcher;
                Uri uri = trackRequest.uri;
                ((TrackState) ((TrackHolder) trackDispatcher.target).tracker.states.get(uri)).reload(true);
                return;
            case 20:
                TrackState trackState = (TrackState) this.d;
                Uri uri2 = (Uri) this.f;
                // Clears the pending flag before loading, so the state no longer counts as waiting
                // for a scheduled load.
                trackState.loadPending = false;
                trackState.load(uri2);
                return;
            case 21:
                SuitLines2 suitLines2 = (SuitLines2) this.d;
                ScaleUnit scaleUnit = (ScaleUnit) this.f;
                List<Path> list = suitLines2.linePaths;
                List<Paint> list2 = suitLines2.linePaints;
                HashMap lineData = suitLines2.lineData;
                // For the first point on an empty chart, creates series 0 and, if they are
                // missing, its path and its paint. The paint is copied from the base paint, then
                // colored and shaded from lineColors.
                if (lineData.isEmpty()) {
                    lineData.put(0, new ArrayList());
                    if (list2.isEmpty()) {
                        Paint paint = new Paint();
                        paint.set(suitLines2.basePaint);
                        paint.setColor(suitLines2.lineColors[0]);
                        paint.setShader(suitLines2.createShader(suitLines2.lineColors));
                        list2.add(paint);
                    }
                    if (list.isEmpty()) {
                        list.add(new Path());
                    }
                }
                List<ScaleUnit> list3 = (List<ScaleUnit>) lineData.get(0);
                list3.add(scaleUnit);
                int size = list3.size();
                int i5 = suitLines2.maxVisibleCount;
                // Once the series has more points than can be shown, scrolls left so the newest
                // points are visible. For example, 12 points with 10 visible and a spacing of 30
                // give an offset of -60.
                if (size > i5) {
                    suitLines2.scrollOffset = -((size - i5) * suitLines2.itemSpacing);
                }
                float[] fArr = suitLines2.valueRange;
                ArrayList arrayList = new ArrayList();
                // Gathers the points of every series to derive one shared value range.
                for (List<ScaleUnit> list4 : (Collection<List<ScaleUnit>>) lineData.values()) {
                    arrayList.addAll(list4);
                }
                if (arrayList.isEmpty()) {
                    fArr[0] = 0.0f;
                    fArr[1] = 10.0f;
                } else {
                    // After sorting, the first and last points supply the range bounds.
                    Collections.sort(arrayList);
                    ScaleUnit scaleUnit2 = (ScaleUnit) arrayList.get(arrayList.size() - 1);
                    fArr[0] = ((ScaleUnit) arrayList.get(0)).value;
                    fArr[1] = scaleUnit2.value;
                    // Equal bounds would give a range of zero height, so the range is widened by 5
                    // in each direction; for example, all values of 7 give 2 to 12.
                    if (fArr[0] == fArr[1]) {
                        fArr[0] = fArr[0] - 5.0f;
                        fArr[1] = fArr[1] + 5.0f;
                    }
                }
                // Recomputes bounds and paths from the new range, marks the view dirty and
                // requests a redraw.
                suitLines2.updateBounds();
                suitLines2.updatePaths();
                suitLines2.dirty = true;
                suitLines2.invalidate();
                return;
            case 22:
                WebMessageBridge webMessageBridge = (WebMessageBridge) this.d;
                String str3 = (String) this.f;
                // Messages that arrive after the bridge is closed are ignored.
                if (!webMessageBridge.closed) {
                    try {
                        JSONObject jSONObject = new JSONObject(str3);
                        String optString = jSONObject.optString("type");
                        String optString2 = jSONObject.optString("event");
                        // Only game_event messages with a non-empty event name are handled. A
                        // missing payload becomes an empty object, so handlers never receive null.
                        if ("game_event".equals(optString) && !TextUtils.isEmpty(optString2)) {
                            JSONObject optJSONObject = jSONObject.optJSONObject("payload");
                            if (optJSONObject == null) {
                                optJSONObject = new JSONObject();
                            }
                            char c2 = 65535;
                            // A string switch. The hash is compared first and equals then confirms
                            // the name, giving 0 for game_over, 1 for game_restart, 2 for
                            // device_feedback and 65535 for anything else.
                            int hashCode = optString2.hashCode();
                            if (hashCode != -748650814) {
                                if (hashCode != 1001017601) {
                                    if (hashCode == 1037942606 && optString2.equals("device_feedback")) {
                                        c2 = 2;
                                    }
                                } else if (optString2.equals("game_over")) {
                                    c2 = 0;
                                }
                            } else if (optString2.equals("game_restart")) {
                                c2 = 1;
                            }
                            if (c2 == 0 || c2 == 1) {
                                "game_event:".concat(optString2);
                                androidx.dynamicanimation.animation.a_2 vibrateTask = webMessageBridge.pendingTask;
                                // On game end or restart, cancels any task still scheduled on the
                                // main handler, then sends a fixed command.
                                if (vibrateTask != null) {
                                    webMessageBridge.mainHandler.removeCallbacks(vibrateTask);
                                    webMessageBridge.pendingTask = null;
                                }
                                StringUtils.sendCommand(2, "00");
                            } else if (c2 == 2) {
                                webMessageBridge.handleVibrateCommand(optJSONObject);
                            }
                        }
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                }
                return;
            case 23:
                PointsWheelActivity pointsWheelActivity = (PointsWheelActivity) this.d;
                androidx.appcompat.widget.a0_2 pointsBinding = (androidx.appcompat.widget.a0_2) this.f;
                // Only while the activity is active, paints the title text with a vertical
                // gradient that spans the view's current height.
                if (pointsWheelActivity.isActive()) {
                    TextView pointsTitle = (TextView) pointsBinding.j;
                    Shader linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, pointsTitle.getHeight(), new int[]{-66573, -7788}, (float[]) null, Shader.TileMode.CLAMP);
                    Paint paint2 = pointsTitle.getPaint();
                    paint2.setShader(linearGradient);
                    pointsTitle.invalidate();
                    return;
                }
                return;
            case 24:
                SignCenterActivity signCenterActivity = (SignCenterActivity) this.d;
                androidx.appcompat.widget.a0_2 signBinding = (androidx.appcompat.widget.a0_2) this.f;
                // Needs a valid screen and an existing reward dialog; otherwise nothing is drawn.
                if (!signCenterActivity.isScreenValid() || signCenterActivity.rewardDialog == null) {
                    return;
                }
                TextView signTitle = (TextView) signBinding.j;
                signTitle.getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, signTitle.getHeight(), new int[]{-66573, -7788}, (float[]) null, Shader.TileMode.CLAMP));
                signTitle.invalidate();
                return;
            case 25:
                ((ValueConsumer) this.d).accept(this.f);
                return;
            case 26:
                ((SourceController) this.d).apply((SurfaceInfo) this.f);
                return;
            case 27:
                ViewTagger viewTagger = (ViewTagger) this.d;
                View[] views = (View[]) this.f;
                // A key of -1 turns that step off. Otherwise every view gets the current nanoTime
                // stored under the timestamp key.
                if (viewTagger.timestampTagKey != -1) {
                    for (View view : views) {
                        view.setTag(viewTagger.timestampTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                // Then removes the value stored under the clear key from each view, using the
                // shared index i3.
                if (viewTagger.clearTagKey != -1) {
                    int length = views.length;
                    while (i3 < length) {
                        views[i3].setTag(viewTagger.clearTagKey, null);
                        i3++;
                    }
                    return;
                }
                return;
            case 28:
                EventRelay eventRelay2 = (EventRelay) this.d;
                MetadataItem metadataItem = (MetadataItem) this.f;
                // Forwards the metadata to all player listeners as event 25, wrapped in an
                // EventWrapper.
                eventRelay2.context.player.listeners.broadcast(25, new EventWrapper(metadataItem));
                return;
            // Any code outside 0 to 28 lands here.
            default:
                EventRelay eventRelay3 = (EventRelay) this.d;
                SyncLock syncLock2 = (SyncLock) this.f;
                // Waits for any writer holding the lock so its updates are visible here.
                synchronized (syncLock2) {
                }
                // Works like case 15, but sends event 1020 and passes the lock along in the
                // payload adapter.
                AnalyticsHub analyticsHub2 = eventRelay3.context.player.analytics;
                EventStamp eventStamp = analyticsHub2.createStamp(analyticsHub2.periodTracker.currentPeriod);
                analyticsHub2.sendEvent(eventStamp, 1020, new DispatchAdapter(eventStamp, syncLock2, 15));
                return;
        }
    }
}
