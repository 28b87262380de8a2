/*
 * Runs one of fifteen kinds of work, chosen by kind, on the object in target. Every branch casts
 * target to its own type, so a target of the wrong type throws ClassCastException. Kinds 2, 8, 10,
 * 11, 13 and 14 form polling loops: each pass reposts this same instance with postOnAnimation or
 * handler.postDelayed until its guard fails. The other kinds do their work once. Kinds 0 and 1
 * clear an ImageMessageHolder's downloading flag, either directly or through a DownloadCallback.
 */
package app.chat.media;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.z;
import androidx.viewpager.widget.ViewPager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityVideoBinding;
import com.dalmeto.grasfeel.ui.home.VideoActivity;
import com.dalmeto.grasfeel.ui.home.VoiceControlModeActivity;
import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import java.util.Iterator;

import app.util.WebValueCallback;

import app.home.HomeFragment;
import app.home.HomeFadeListener;
import app.home.DecibelListener;

import app.dispatch.CallbackDispatcher;
import app.proxy.ProxyCacheWorker;
import app.ui2.DecibelMeter;
import deferred.DeferredAction;
import drawer.DrawerDragCallback;
import drawer.DrawerParams;
import compat.PermissionHelper;
import recording.RecordListener;
import videocapture.HttpClient;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 14 have their own case and any other value runs
     * target as a DeferredAction.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on; because repeating branches repost this same
     * instance, the target stays fixed for the whole loop.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionRunnable(CallbackDispatcher dispatcher, long delayMs, long periodMs) {
        this.kind = 7;
        this.target = dispatcher;
    }

    /**
     * Each branch returns right after its work, so no case falls through into the next.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int animDurationMs;
        int currentKind = this.kind;
        int childIndex = 0;
        switch (currentKind) {
            // Kind 0: target is the ImageMessageHolder itself and only its downloading flag is
            // reset.
            case 0:
                ((ImageMessageHolder) this.target).downloading = false;
                return;
            // Kind 1: DownloadCallback.onSuccess posts this on the main looper 200 ms after a
            // download succeeds and reaches the same flag through the callback's holder.
            case 1:
                ((DownloadCallback) this.target).holder.downloading = false;
                return;
            // Kind 2: scrolls the list by a computed step each animation frame while flag z on the
            // c_2 target stays set, reposting itself with postOnAnimation.
            case 2:
                androidx.core.widget.c_2 scrollHelper = (androidx.core.widget.c_2) this.target;
                ListView recyclerView = scrollHelper.f;
                androidx.core.widget.a_2 scroller = scrollHelper.c;
                if (scrollHelper.z) {
                    // When x is set this is the first frame: x is cleared, e and f on the a_2
                    // object get the current time and g gets -1 before any step is computed.
                    if (scrollHelper.x) {
                        scrollHelper.x = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e = startTime;
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5f;
                    }
                    // The loop ends, with z cleared, once g is positive and more than i ms have
                    // passed since g, or once e() returns false.
                    if (scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !scrollHelper.e()) {
                        scrollHelper.z = false;
                        return;
                    }
                    // On the first frame after y was set, the list gets one ACTION_CANCEL event
                    // (action 3) so a touch gesture on it is cancelled before the programmatic
                    // scroll. The event is then recycled.
                    if (scrollHelper.y) {
                        scrollHelper.y = false;
                        long uptime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                        recyclerView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // f is nonzero once the first-frame setup has run; when it is zero,
                    // com.google.gson.internal.a_2.d is called with the message below and nothing
                    // scrolls.
                    if (scroller.f != 0) {
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = scroller.a(currentTime);
                        // f moves to now before scrolling so the next frame measures only its own
                        // elapsed time.
                        long elapsed = currentTime - scroller.f;
                        scroller.f = currentTime;
                        // Step is (4r - 4r²) times the elapsed ms, where r = scroller.a(now). For
                        // r = 0.5 the factor is 1.0, so 16 ms gives 16, which is multiplied by
                        // scroller.d and truncated to int for scrollListBy.
                        float delta = ((rampValue * 4.0f) + ((-4.0f) * rampValue * rampValue)) * elapsed;
                        scrollHelper.B.scrollListBy((int) (scroller.d * delta));
                        recyclerView.postOnAnimation(this);
                        return;
                    }
                    com.google.gson.internal.a_2.d("Cannot compute scroll delta before calling start()");
                }
                return;
            // Kind 3: aborts the ViewDragHelper, ending any drag or settle it is running.
            case 3:
                ((ViewDragHelper) this.target).abort();
                return;
            // Kind 4: reads f and resets it to z.k_3 as one step under lock a, then passes the
            // value read to g after the lock is released.
            case 4:
                Object pendingValue;
                synchronized (((z) this.target).a) {
                    pendingValue = ((z) this.target).f;
                    ((z) this.target).f = z.k_3;
                }
                ((z) this.target).g(pendingValue);
                return;
            // Kind 5: copies the proxy source into its cache in 8192-byte chunks, resuming from
            // the bytes the cache already holds.
            case 5:
                ProxyCacheWorker proxyCacheWorker = (ProxyCacheWorker) this.target;
                // Start values of 0 and -1 give the notification in finally something to report if
                // available, open or length throws.
                long offset = 0;
                long sourceLength = -1;
                try {
                    offset = proxyCacheWorker.cache.available();
                    // The source opens at the cached size, so with 1000 bytes cached reading
                    // starts at byte 1000 and offset counts on from there.
                    proxyCacheWorker.source.open(offset);
                    sourceLength = proxyCacheWorker.source.length();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int readCount = proxyCacheWorker.source.read(buffer);
                        Object stopLock = proxyCacheWorker.stopLock;
                        if (readCount == -1) {
                            synchronized (stopLock) {
                                // The cache is marked complete only if the worker was neither
                                // interrupted nor stopped and its size equals the source length;
                                // the 100 percent report happens either way.
                                if (!(Thread.currentThread().isInterrupted() || proxyCacheWorker.stopped)
                                        && proxyCacheWorker.cache.available() == proxyCacheWorker.source.length()) {
                                    proxyCacheWorker.cache.complete();
                                }
                            }
                            proxyCacheWorker.percentsAvailable = 100;
                            proxyCacheWorker.onPercentsChanged(proxyCacheWorker.percentsAvailable);
                            break;
                        }
                        // The stop check and the append share stopLock, so a stop set under that
                        // lock keeps any further chunk out of the cache.
                        synchronized (stopLock) {
                            if (Thread.currentThread().isInterrupted() || proxyCacheWorker.stopped) {
                                break;
                            }
                            proxyCacheWorker.cache.append(readCount, buffer);
                        }
                        // With 1000 bytes cached, one full read moves offset to 9192, which is
                        // reported with the source length.
                        offset += readCount;
                        proxyCacheWorker.notifyCacheAvailable(offset, sourceLength);
                    }
                } catch (Throwable th) {
                    // read failures are only counted; the source is still closed below
                    proxyCacheWorker.errorCount.incrementAndGet();
                } finally {
                    // Runs after completion, stop, interruption or an error: the source is closed
                    // and the last offset is reported once more.
                    proxyCacheWorker.closeSource();
                    proxyCacheWorker.notifyCacheAvailable(offset, sourceLength);
                }
                return;
            // Kind 6: probes the microphone with one short AudioRecord read and then animates the
            // view. state is 3 during the probe and becomes 1 if the probe fails.
            case 6:
                HttpClient httpClient = (HttpClient) this.target;
                httpClient.state = 3;
                // Uses 44100 Hz, CHANNEL_IN_MONO (16) and ENCODING_PCM_16BIT (2). The recorder
                // buffer is 100 times the minimum, but only one minimum-size chunk is read.
                int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
                boolean recordAvailable = false;
                // No recorder is created unless checkPermission returns 0; otherwise
                // recordAvailable stays false.
                if (PermissionHelper.checkPermission(GFApplication.instance, "android.permission.RECORD_AUDIO") == 0) {
                    AudioRecord audioRecord = new AudioRecord(0, 44100, 16, 2, minBufferSize * 100);
                    short[] recordBuffer = new short[minBufferSize];
                    boolean started = true;
                    // startRecording throws IllegalStateException on a recorder that did not
                    // initialise; the recorder is then released and the probe counts as failed.
                    try {
                        audioRecord.startRecording();
                    } catch (Exception unused) {
                        audioRecord.release();
                        started = false;
                    }
                    if (started) {
                        // State 3 is RECORDSTATE_RECORDING; in any other state the recorder is
                        // stopped and released without reading.
                        if (audioRecord.getRecordingState() != 3) {
                            audioRecord.stop();
                            audioRecord.release();
                            GFApplication.instance.getString(R.string.record_occupied);
                        } else {
                            int readSize = audioRecord.read(recordBuffer, 0, minBufferSize);
                            audioRecord.stop();
                            audioRecord.release();
                            // Only a positive sample count marks recording as available, and the
                            // recorder is released before that check in both cases.
                            if (readSize > 0) {
                                recordAvailable = true;
                            } else {
                                GFApplication.instance.getString(R.string.record_null);
                            }
                        }
                    }
                }
                // On failure the listener is told and the branch returns; with no listener set,
                // control falls through and the animation still runs.
                if (!recordAvailable) {
                    httpClient.state = 1;
                    RecordListener recordListener = httpClient.listener;
                    if (recordListener != null) {
                        recordListener.onRecordUnavailable();
                        return;
                    }
                }
                // Animates from (startX, startY) to (startX + offsetX, startY - offsetY).
                float originX = httpClient.startX;
                float targetX = httpClient.offsetX + originX;
                float originY = httpClient.startY;
                httpClient.animateTranslation(originX, targetX, originY, originY - httpClient.offsetY);
                return;
            case 7:
                Object dispatcherTarget = ((CallbackDispatcher) this.target).target;
                return;
            // Kind 8: every 300 ms, while running is set and a recorder exists, turns the
            // recorder's peak amplitude into a smoothed level for the listener's activity.
            case 8:
                DecibelMeter decibelMeter = (DecibelMeter) this.target;
                if (decibelMeter.running) {
                    MediaRecorder recorder = decibelMeter.recorder;
                    if (recorder != null) {
                        try {
                            int maxAmplitude = recorder.getMaxAmplitude();
                            // animDurationMs holds a level in dB here: no amplitude gives 30, an
                            // amplitude of 1 gives 0, and otherwise the level is
                            // 20·log10(amplitude), so 1000 gives 60.
                            if (maxAmplitude <= 0) {
                                animDurationMs = 30;
                            } else {
                                double amplitude = maxAmplitude / 1.0d;
                                animDurationMs = amplitude <= 1.0d ? 0 : (int) (Math.log10(amplitude) * 20.0d);
                            }
                            decibelMeter.samples.add(Double.valueOf(animDurationMs));
                            // Only the five newest samples are kept; the oldest is dropped when a
                            // sixth arrives.
                            if (decibelMeter.samples.size() > 5) {
                                decibelMeter.samples.remove(0);
                            }
                            Iterator it = decibelMeter.samples.iterator();
                            double sum = 0.0d;
                            while (it.hasNext()) {
                                sum += ((Double) it.next()).doubleValue();
                            }
                            double average = Math.round((sum / decibelMeter.samples.size()) * 10.0d) / 10.0d;
                            // Sensitivity 50 gives a factor of 1.0, and each point away from 50
                            // shifts it by 0.01 within 0.5 to 1.5. At sensitivity 70 a mean of 60
                            // becomes 72, which is then clamped to the range 30 to 120.
                            double factor = Math.max(0.5d, Math.min(1.5d, 1.0d + ((decibelMeter.sensitivity - 50.0d) / 100.0d)));
                            double decibel = Math.max(30.0d, Math.min(120.0d, average * factor));
                            DecibelListener decibelListener = decibelMeter.listener;
                            if (decibelListener != null) {
                                VoiceControlModeActivity voiceControlModeActivity = decibelListener.activity;
                                voiceControlModeActivity.decibel = (int) decibel;
                                VoiceControlModeActivity.updateDecibel(decibel);
                            }
                            // Reposting also happens in the catch, so a failed sample does not end
                            // the loop; only running becoming false or a null recorder ends it.
                            decibelMeter.handler.postDelayed(this, 300L);
                        } catch (Exception e) {
                            Log.e("DecibelMeter", "采集振幅失败：" + e.getMessage());
                            decibelMeter.handler.postDelayed(this, 300L);
                        }
                    }
                }
                return;
            // Kind 9: slides a drawer out until edgeSize pixels show, unless it already shows that
            // much or it is locked.
            case 9:
                DrawerDragCallback dragCallback = (DrawerDragCallback) this.target;
                DrawerLayout drawerLayout = dragCallback.drawerLayout;
                int edgeSize = dragCallback.dragHelper.getEdgeSize();
                int gravity = dragCallback.gravity;
                // Gravity 3 is LEFT and 5 is RIGHT. A 300 px left drawer with a 20 px edge targets
                // left = -280; a right drawer in a 1080 px layout targets 1060.
                boolean isLeft = gravity == 3;
                View drawerView;
                int targetLeft;
                if (isLeft) {
                    drawerView = dragCallback.findDrawer(3);
                    targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = dragCallback.findDrawer(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                if (drawerView != null && ((isLeft && drawerView.getLeft() < targetLeft) || (!isLeft && drawerView.getLeft() > targetLeft))) {
                    // Lock mode 0 is LOCK_MODE_UNLOCKED; a locked drawer is left where it is.
                    if (drawerLayout.getDrawerLockMode(drawerView) == 0) {
                        DrawerParams drawerParams = (DrawerParams) drawerView.getLayoutParams();
                        dragCallback.dragHelper.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
                        // peeking is set and the layout invalidated for the slide; the drawer on
                        // the opposite side is then closed with animation.
                        drawerParams.peeking = true;
                        drawerLayout.invalidate();
                        View otherDrawer = dragCallback.findDrawer(gravity == 3 ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.closeDrawer(otherDrawer, true);
                        }
                        // Children get ACTION_CANCEL only while childrenCanceled is false. Setting
                        // it afterwards makes later peeks skip the dispatch.
                        if (!dragCallback.childrenCanceled) {
                            long cancelUptime = SystemClock.uptimeMillis();
                            MotionEvent drawerCancelEvent = MotionEvent.obtain(cancelUptime, cancelUptime, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            while (childIndex < childCount) {
                                drawerLayout.getChildAt(childIndex).dispatchTouchEvent(drawerCancelEvent);
                                childIndex++;
                            }
                            drawerCancelEvent.recycle();
                            dragCallback.childrenCanceled = true;
                        }
                    }
                    return;
                }
                return;
            // Kind 10: scrolls the wheel list by 1 px every 40 ms, about 25 px per second, for as
            // long as canAutoScroll returns true.
            case 10:
                PointsWheelActivity pointsWheelActivity = (PointsWheelActivity) this.target;
                int defaultIndex = PointsWheelActivity.DEFAULT_STATE;
                if (pointsWheelActivity.canAutoScroll()) {
                    pointsWheelActivity.binding.wheelList.scrollBy(0, 1);
                    pointsWheelActivity.handler.postDelayed(this, 40L);
                    return;
                }
                return;
            // Kind 11: every 200 ms while isVideo and isResumed are set and the activity is
            // neither finishing nor destroyed, runs a script in the WebView and passes its result
            // to a WebValueCallback.
            case 11:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                if (webViewActivity.isVideo && webViewActivity.isResumed && !webViewActivity.isFinishing() && !webViewActivity.isDestroyed()) {
                    // The script returns true if any video or audio element in the window or its
                    // nested frames is unpaused, unended, unmuted, has volume above 0 and has
                    // readyState of 2 or more. Frames it cannot read count as not playing.
                    String script = "(function(){function playing(w){try{var m=w.document.querySelectorAll('video,audio');for(var i=0;i<m.length;i++){if(!m[i].paused&&!m[i].ended&&!m[i].muted&&m[i].volume>0&&m[i].readyState>=2)return true;}for(var j=0;j<w.frames.length;j++){if(playing(w.frames[j]))return true;}}catch(e){}return false;}return playing(window);})()";
                    webViewActivity.binding.webView.evaluateJavascript(script, new WebValueCallback(this));
                    webViewActivity.handler.postDelayed(this, 200L);
                    return;
                }
                return;
            case 12:
                ViewPager viewPager = (ViewPager) this.target;
                // A finished scroll is completed: the pager goes idle and lays out its pages again.
                viewPager.computeScroll();
                return;
            case 13:
                // Kind 13: every 2500 ms while the fragment is visible, flips isBottomShow and
                // swaps fourthImage between the wheel icon and the sign icon. Once the fragment is
                // not visible the branch returns without reposting.
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (homeFragment.isVisibleToUser()) {
                    homeFragment.isBottomShow = !homeFragment.isBottomShow;
                    boolean showWheel = homeFragment.isBottomShow;
                    int iconRes = showWheel ? R.mipmap.ic_spinning_wheel_tb : R.mipmap.ic_sign_tb;
                    if (homeFragment.isVisibleToUser()) {
                        ImageView imageView = homeFragment.binding.fourthImage;
                        // The listener is removed before cancel so the interrupted animation's
                        // HomeFadeListener gets no cancel or end callback.
                        imageView.animate().setListener(null).cancel();
                        homeFragment.binding.fourthImage.setImageResource(iconRes);
                        imageView.setVisibility(0);
                        // Starts shifted right by the gap from the icon's right edge, less its
                        // right padding, to thirdImage's left (never negative), at 35% alpha and
                        // 86% scale, and eases back in 600 ms.
                        imageView.setTranslationX(Math.max(0.0f, ((homeFragment.binding.thirdImage.getLeft() - imageView.getRight()) + imageView.getPaddingRight()) - 0.0f));
                        imageView.setAlpha(0.35f);
                        imageView.setScaleX(0.86f);
                        imageView.setScaleY(0.86f);
                        imageView.animate().translationX(0.0f).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(600L).setInterpolator(new DecelerateInterpolator()).setListener(new HomeFadeListener(homeFragment, iconRes)).start();
                    }
                    homeFragment.handler.postDelayed(this, 2500L);
                    return;
                }
                return;
            case 14:
                // Kind 14: every 280 ms while frozen is set, the activity is alive and its handler
                // exists, applies a random seek level from 30 to 89 when the player is playing.
                // The loop keeps going while playback is paused.
                VideoActivity videoActivity = (VideoActivity) this.target;
                if (videoActivity.frozen && !videoActivity.isFinishing() && !videoActivity.isDestroyed() && videoActivity.handler != null) {
                    ActivityVideoBinding activityVideoBinding = videoActivity.binding;
                    if (activityVideoBinding != null) {
                        BaseVideoView baseVideoView = activityVideoBinding.videoPlayer;
                        if (baseVideoView != null && baseVideoView.isPlaying()) {
                            videoActivity.applySeekLevel((int) ((Math.random() * 60.0d) + 30.0d));
                        }
                    }
                    videoActivity.handler.postDelayed(this, 280L);
                    return;
                }
                return;
            // Any kind outside 0 to 14 treats target as a DeferredAction and executes it once.
            default:
                ((DeferredAction) this.target).execute();
                return;
        }
    }
}
