/*
 * Adapts one stored target to many callback interfaces. Each interface method casts target to the
 * class it expects. In invoke, onAction, run, construct and accept, the type code fixed at
 * construction picks the branch, and with it the target's class. Both fields are final and set
 * only by the constructors, so an adapter serves one job for its lifetime. A target that does not
 * match the branch that runs fails with ClassCastException at the cast.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.w0_2;
import androidx.appcompat.widget.a0_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Metadata;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.GlideSuppliers;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.im.video.CameraActivity;
import com.dalmeto.grasfeel.ui.im.video.JCameraView;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import accessibility.CommandArguments;
import accessibility.ViewCommand;
import action.ActionCallback;
import analytics.AnalyticsListener;
import analytics.EventTime;
import analytics.MetricsCollector;
import app.base.BaseActivity;
import app.chat.ChatConversation;
import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackDispatcher2;
import app.friend.hd.HdSwipeFragment;
import app.function.Initializer;
import app.result.Pair;
import app.ui2.AppUtils;
import app.ui2.ProgressCallback;
import app.ui2.TimedRequestCallback;
import chat.input.MediaPickCallback;
import extractor.ChunkLoader;
import extractor.SampleIndexer;
import extractor.SampleOutput;
import extractor.StreamMetadata;
import function.IndexFinder;
import function.TrackSelectionProvider;
import graphics.WindowInsets;
import insets.InsetsDispatcher;
import insets.InsetsListener;
import listener.Function;
import model.Merchant;
import playback.PlayerContext;
import playback.SyncLock;
import player.MediaDetails;
import player.PlaybackError;
import player.PlayerListener;
import source.Context2;
import source.LoadInfo;
import subtitle.SubtitleCues;
import text.IndexedValues;
import text.StringSearch;
import mediautil.BuildInfo;
import mediautil.ChunkSample;
import util.SampleSink;
import videocapture.CameraManager;

public final class DispatchAdapter implements SampleSink, SampleIndexer, GlideSuppliers.GlideSupplier, ViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, ObjectConstructor, Function, TrackSelectionProvider, IndexFinder, TimedRequestCallback, ActionCallback, OnApplyWindowInsetsListener, ProgressCallback {
    /**
     * Callback-specific payload; its runtime class must match whichever branch the type code
     * selects.
     */
    public final Object target;
    /**
     * Branch selector for the switching methods; any value they do not list falls to their default
     * branch.
     */
    public final int type;

    public DispatchAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // function.TrackSelectionProvider
    public Object invoke(Object arg) {
        // Type 19 calls the Initializer and ignores arg. Every other type reads target as
        // IndexedValues, and arg must be an Integer.
        switch (this.type) {
            case 19:
                Initializer valueProducer = (Initializer) this.target;
                return valueProducer.invoke();
            default:
                return ((IndexedValues) this.target).get((Integer) arg);
        }
    }

    /**
     * Multiplies timeUs by sampleRate and divides by one million, then bounds the result between 0
     * and totalSamples - 1 through BuildInfo.clamp. At 48000 samples per second, 2,000,000 us
     * gives 96000 before the bound check.
     */
    @Override // extractor.SampleIndexer
    public long toSampleIndex(long timeUs) {
        StreamMetadata streamMetadata = (StreamMetadata) this.target;
        return BuildInfo.clamp((timeUs * streamMetadata.sampleRate) / 1000000, 0L, streamMetadata.totalSamples - 1);
    }

    @Override
    public void onAction() {
        int type = this.type;
        Object obj = this.target;
        // Type 24 opens the support chat for the stored merchant, type 27 shows the picture just
        // taken. Any other type closes the CameraActivity.
        switch (type) {
            case 24:
                BaseActivity baseActivity = (BaseActivity) obj;
                Merchant merchant = (Merchant) AppUtils.getObject(Merchant.class);
                // The merchant must exist and have a non-empty id that parses to a positive
                // integer. A non-numeric id makes parseInt throw NumberFormatException instead of
                // reaching the toast.
                if (merchant == null || TextUtils.isEmpty(merchant.getId()) || Integer.parseInt(merchant.getId()) <= 0) {
                    Log.e("TAG", "点击悬浮窗，但是没有查到商家信息");
                    AppUtils.showToast(baseActivity.getString(R.string.label_kefu_null_tip));
                    return;
                } else {
                    ChatConversation chatConversation = new ChatConversation();
                    chatConversation.userId = merchant.getId();
                    chatConversation.name = merchant.getName();
                    // Written before startActivity, alongside the chatInfo extra that carries the
                    // merchant's id and name.
                    AppUtils.putBoolean("isKf", true);
                    Intent intent = new Intent(baseActivity, FriendChatActivity.class);
                    intent.putExtra("chatInfo", chatConversation);
                    baseActivity.startActivity(intent);
                    return;
                }
            case 27:
                // Ignores target and reads the bitmap held by the CameraManager singleton. It is
                // shown scaled to fit rather than stretched, and showPreviewBitmap's own cast
                // needs a CallbackDispatcher target.
                showPreviewBitmap(CameraManager.getInstance().capturedBitmap, false);
                return;
            default:
                CameraActivity cameraActivity = (CameraActivity) obj;
                MediaPickCallback pickCallback = CameraActivity.pickCallback;
                cameraActivity.finish();
                return;
        }
    }

    /**
     * Combines the two inset type masks, once as currently visible and once ignoring visibility.
     * Only when either differs from what the InsetsDispatcher last stored are both saved and
     * pushed to the listeners, so repeated identical insets cause no listener work. The incoming
     * insets are returned unchanged, so nothing is consumed.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsDispatcher insetsDispatcher = (InsetsDispatcher) this.target;
        ArrayList arrayList = insetsDispatcher.listeners;
        WindowInsetsCompat impl = windowInsetsCompat;
        WindowInsets insets = WindowInsets.combine(impl.getInsets(519), impl.getInsets(64));
        WindowInsets insetsIgnoringVisibility = WindowInsets.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        if (!insets.equals(insetsDispatcher.insets) || !insetsIgnoringVisibility.equals(insetsDispatcher.insetsIgnoringVisibility)) {
            insetsDispatcher.insets = insets;
            insetsDispatcher.insetsIgnoringVisibility = insetsIgnoringVisibility;
            // Walks listeners from last to first, so the most recently added one applies first;
            // each gets both values before applyInsets runs.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                InsetsListener listener = (InsetsListener) arrayList.get(size);
                listener.insets = insets;
                listener.insetsIgnoringVisibility = insetsIgnoringVisibility;
                listener.applyInsets();
            }
        }
        return windowInsetsCompat;
    }

    /**
     * The new size is ignored; invalidating the button makes it redraw with its changed corners.
     */
    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public void onCornerSizeChange(float cornerSize) {
        ((MaterialButton) this.target).invalidate();
    }

    /**
     * Both arguments are ignored; the result is whatever performClick returns for the drag handle.
     */
    @Override // accessibility.ViewCommand
    public boolean perform(View view, CommandArguments commandArguments) {
        return ((BottomSheetDragHandleView) this.target).performClick();
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Type 10 expects a MaskableFrameLayout target; any other type expects a NavigationView.
        switch (this.type) {
            case 10:
                UnclippedDraw.draw((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                UnclippedDraw.draw((NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * Searches for the first character of the target array at or after startIndex and returns a
     * Pair of its index and 1, or null when none occurs. With target {',', ';'}, sequence "a;b"
     * and start 0, the result is (1, 1).
     */
    @Override // function.IndexFinder
    public Object indexOf(Object obj, Object obj2) {
        char[] cArr = (char[]) this.target;
        CharSequence sequence = (CharSequence) obj;
        int startIndex = ((Integer) obj2).intValue();
        int index = StringSearch.indexOfAny(sequence, cArr, startIndex, false);
        if (index < 0) {
            return null;
        }
        return new Pair(Integer.valueOf(index), Integer.valueOf(1));
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Type 12 calls a no-argument Constructor; every other type allocates the Class through
        // Gson's UnsafeAllocator, which skips constructors.
        switch (this.type) {
            case 12:
                Constructor constructor = (Constructor) this.target;
                try {
                    return constructor.newInstance();
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
                }
            default:
                Class cls = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override // util.SampleSink
    public void seekTo(long timeUs, ChunkSample chunkSample) {
        ChunkLoader.writeSamples(timeUs, chunkSample, (SampleOutput[]) ((w0_2) this.target).d);
    }

    @Override // listener.Function
    public void accept(Object obj) {
        int type = this.type;
        Object obj2 = this.target;
        // obj is the listener and target is the event payload. Types 1 to 4 call a PlayerListener
        // method, and types 14 to 16 treat the listener as a MetricsCollector and write its
        // fields. Any other type, including 17, only calls getClass on the listener.
        switch (type) {
            case 1:
                MediaDetails mediaDetails = (MediaDetails) obj2;
                ((PlayerListener) obj).onMetadataChanged(mediaDetails);
                return;
            case 2:
                SubtitleCues subtitleCues = (SubtitleCues) obj2;
                ((PlayerListener) obj).onCues(subtitleCues);
                return;
            case 3:
                PlayerContext playerContext = (PlayerContext) obj2;
                ((PlayerListener) obj).onMetadataChanged(playerContext.state.metadata);
                return;
            case 4:
                Metadata metadata = (Metadata) obj2;
                ((PlayerListener) obj).onMetadata(metadata);
                return;
            case 14:
                PlaybackError playbackError = (PlaybackError) obj2;
                ((MetricsCollector) ((AnalyticsListener) obj)).pendingError = playbackError;
                return;
            case 15:
                SyncLock syncLock = (SyncLock) obj2;
                MetricsCollector metricsCollector = (MetricsCollector) ((AnalyticsListener) obj);
                // Adds rather than replaces: 3 dropped frames so far plus 2 dropped buffers in
                // this event gives 5.
                metricsCollector.droppedFrames += syncLock.droppedBuffers;
                metricsCollector.playedFrames += syncLock.renderedBuffers;
                return;
            case 16:
                Context2 loadData = (Context2) obj2;
                MetricsCollector collector = (MetricsCollector) ((AnalyticsListener) obj);
                collector.getClass();
                collector.ioErrorType = loadData.dataType;
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    /**
     * Fixes type 17, which accept sends to its default branch; only obj is kept.
     */
    public DispatchAdapter(EventTime eventTime, Object obj, long time) {
        this.type = 17;
        this.target = obj;
    }

    /**
     * Uses FIT_XY when fitXy is true and FIT_CENTER otherwise, stores the bitmap as captureBitmap,
     * and makes the photo view visible. It then starts the capture layout's fade and type buttons.
     * Target must be a CallbackDispatcher whose own target is an a0_2.
     */
    public void showPreviewBitmap(Bitmap bitmap, boolean fitXy) {
        a0_2 cameraMachine = (a0_2) ((CallbackDispatcher) this.target).target;
        JCameraView jCameraView = (JCameraView) cameraMachine.f;
        ImageView imageView = jCameraView.photoView;
        if (fitXy) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        jCameraView.captureBitmap = bitmap;
        jCameraView.photoView.setImageBitmap(bitmap);
        jCameraView.photoView.setVisibility(0);
        jCameraView.captureLayout.startFadeAnimation();
        jCameraView.captureLayout.showTypeButtons();
        cameraMachine.d = (CallbackDispatcher2) cameraMachine.i;
    }

    /**
     * The span bottom - top is cut into ten integer steps, and distance is bottom + height -
     * position. With top 0, bottom 1000, height 200 and position 700, step is 100, distance 500
     * and state 4, so a tick is rescheduled. At 1050, distance 150 gives state 0; at 1150,
     * distance 50 is not past one step. Those cases, and any non-positive span, reset state to 0
     * and send a call invite for the stored friendId.
     */
    @Override
    public void onProgress(float position) {
        HdSwipeFragment hdSwipeFragment = (HdSwipeFragment) this.target;
        int bottom = hdSwipeFragment.bottom;
        int height = hdSwipeFragment.height;
        int range = bottom - hdSwipeFragment.top;
        if (range > 0) {
            float distance = (bottom + height) - position;
            // integer division: the range is split into ten steps
            float step = range / 10;
            if (distance > step) {
                hdSwipeFragment.state = ((int) (distance / step)) - 1;
                if (hdSwipeFragment.state <= 0) {
                    hdSwipeFragment.state = 0;
                    GFApplication instance = GFApplication.instance;
                    String friendId = AppUtils.getString("friendId", "");
                    instance.getClass();
                    GFApplication.sendCallInvite(friendId, "00", "customCommand");
                    return;
                }
                Handler handler = hdSwipeFragment.handler;
                if (handler != null) {
                    // Removing pending message 0 first means repeated progress calls leave one
                    // tick from this path, due 50 ms after the latest call.
                    handler.removeMessages(0);
                    hdSwipeFragment.handler.sendEmptyMessageDelayed(0, 50L);
                }
                return;
            }
        }
        hdSwipeFragment.state = 0;
        GFApplication instance2 = GFApplication.instance;
        String friendId2 = AppUtils.getString("friendId", "");
        instance2.getClass();
        GFApplication.sendCallInvite(friendId2, "00", "customCommand");
    }

    /**
     * Looks up the Glide instance's registry on every call; nothing is cached here.
     */
    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public Object get() {
        return ((Glide) this.target).getRegistry();
    }

    /**
     * Keeps only loadData, so accept's type-16 branch copies its dataType into ioErrorType.
     */
    public DispatchAdapter(EventTime eventTime, LoadInfo loadInfo, Context2 loadData, IOException iOException, boolean canceled) {
        this.type = 16;
        this.target = loadData;
    }

    public DispatchAdapter(EventTime eventTime, Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
