/*
 * Routes callbacks from many interfaces (menus, emoji filtering, DASH loading, camera capture,
 * friendship calls through V2TIMManager, image format checks) through one object whose final kind
 * and mutable target pick the behaviour. Only toString, onError and onSuccess switch on kind.
 * Every other method that uses target casts it straight to the single type it needs. A caller must
 * therefore pair each instance with a target of the right class for the callbacks it will receive,
 * or a ClassCastException follows. The kind-only constructor fills target itself, while the others
 * store the object they are given.
 */
package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.Window;

import androidx.appcompat.app.m0_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.content.FileProvider;
import androidx.core.view.f_2;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.o_2;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.dash.DashSegmentIndex;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import app.adapter.ItemActionListener;
import app.chat.ChatConversation;
import app.conversation.CodecSession;
import app.conversation.ItemCallback;
import app.contact.ContactItem;
import app.contact.ContactListAdapter;
import app.friend.hd.ChatMessageListener;
import app.friend.hd.ClearChatCallback;
import util.StringUtils;
import app.message.Conversation;
import app.ui2.AppUtils;
import app.ui2.GlobalFlags;
import app.ui2.MediaHelper;
import app.io.InputSource;
import app.ui2.MultiCallback;
import app.ui2.Releasable;
import app.util.AppCallbacks;
import app.util.MineFragment;
import app.video.VideoPlayerControls;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.databinding.ActivityBlackListBinding;
import com.dalmeto.grasfeel.ui.im.video.CameraActivity;
import com.dalmeto.grasfeel.ui.im.video.JCameraView;
import com.dalmeto.grasfeel.ui.message.AddFriendActivity;
import com.dalmeto.grasfeel.ui.message.ChatMoreActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.dalmeto.grasfeel.ui.message.MerchantMsgActivity;
import com.dalmeto.grasfeel.ui.message.NewFriendActivity;
import com.dalmeto.grasfeel.ui.message.RequestAddFriendActivity;
import com.dalmeto.grasfeel.ui.mine.BlackListActivity;
import com.dalmeto.grasfeel.ui.mine.CompleteInformationActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import videocapture.CameraManager;
import videocapture.JCameraCallbackForwarder;
import videocapture.SeekRunnable;
import videocapture.listener.CameraErrorListener;
import videocapture.listener.CaptureListener;

import photoview.ImageAttacher;


/**
 * Multi-purpose callback class: {@code kind} selects which behaviour applies and
 * {@code target} holds the wrapped object the callbacks act on.
 */
public final class CallbackDispatcher2 implements MenuPresenter.Callback, MenuItemHoverListener, f_2, o_2, ItemActionListener,
        Loader.Callback, DashSegmentIndex, V2TIMValueCallback, CameraErrorListener, CaptureListener,
        VideoPlayerControls, k1.c_2, ItemCallback, Releasable {

    /**
     * Fixed at construction and read only by the constructor, toString, onError and onSuccess;
     * values used here include 0, 3, 13, 18 to 22, 24, 25 and 27, with anything unlisted falling
     * into each switch's default branch.
     */
    public final int kind;
    /**
     * Shared by every callback, each of which casts it to its own expected type; it is public and
     * non-final, so it can be swapped after construction, and it stays null for kind 18.
     */
    public Object target;

    /**
     * Kind 18 leaves target null, kind 19 gets a new d3.c_2 built with 11, and every other kind
     * starts with an empty SparseArray.
     */
    public CallbackDispatcher2(int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 18:
                break;
            case 19:
                this.target = new d3.c_2(11);
                break;
            default:
                this.target = new SparseArray();
                break;
        }
    }

    /**
     * Fixes kind at 0, so onError and onSuccess take their default branches; the adapter argument
     * is not stored anywhere.
     */
    public CallbackDispatcher2(CallbackDispatcher delegate, AppCallbacks adapter) {
        super();
        this.kind = 0;
        this.target = delegate;
    }

    /**
     * General form: the caller chooses both the kind and a target whose class matches the
     * callbacks that kind will receive.
     */
    public CallbackDispatcher2(Object delegate, int kind) {
        super();
        this.kind = kind;
        this.target = delegate;
    }

    /**
     * Kind 3 is the value toString checks to print the wrapped ContentInfo; requireNonNull throws
     * before target is set when contentInfo is null.
     */
    public CallbackDispatcher2(ContentInfo contentInfo) {
        super();
        this.kind = 3;
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * Together with getSegmentCount returning 1, the only segment number this index offers is 0.
     */
    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    /**
     * Picks ZIP, GZIP or plain JSON from the content type or the URL path, parses a Lottie
     * composition, and with a non-null cacheKey spools the bytes into a cache file through target
     * before parsing. A null content type is treated as JSON. The query string is cut at the first
     * "?" before the suffix test, so "x/anim.tgs?v=2" becomes "x/anim.tgs" and takes the GZIP
     * branch even if the server sent "text/plain".
     */
    public LottieResult<LottieComposition> parseComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // Target must be a CallbackDispatcher here; it writes the cache file and supplies the
        // cache directory.
        CallbackDispatcher networkCache = (CallbackDispatcher) this.target;
        if (contentType == null) {
            contentType = "application/json";
        }
        LottieResult<LottieComposition> result;
        FileSuffix extension;
        // These are substring tests, so a header such as "application/zip; charset=binary" still
        // selects ZIP; the ZIP test runs first, so a ".lottie" URL wins over any gzip content
        // type.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            z3.c_2.a();
            extension = FileSuffix.ZIP;
            if (cacheKey != null) {
                // With caching, the whole stream is first written to disk and then re-read as a
                // ZipInputStream, and url becomes the composition cache key; without caching the
                // network stream is parsed directly and the key is null.
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(networkCache.writeCacheFile(url, inputStream, extension))), url);
            } else {
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(inputStream), null);
            }
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            z3.c_2.a();
            extension = FileSuffix.GZIP;
            if (cacheKey != null) {
                // The cached copy keeps the compressed bytes, so it is wrapped in a
                // GZIPInputStream again when read back.
                result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(networkCache.writeCacheFile(url, inputStream, extension))), url);
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(inputStream), null);
            }
        } else {
            z3.c_2.a();
            extension = FileSuffix.JSON;
            if (cacheKey != null) {
                // JSON is re-opened from the written file's absolute path rather than from the
                // File object.
                result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(networkCache.writeCacheFile(url, inputStream, extension).getAbsolutePath()), url);
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            }
        }
        // The temporary file is promoted only when caching was requested and parsing produced a
        // value; a failed parse leaves the file under its temporary name.
        if (cacheKey != null && result.getValue() != null) {
            String cacheFileName = CallbackDispatcher.buildCacheFileName(url, extension, true);
            File file = new File(networkCache.getNetworkCacheDir(), cacheFileName);
            // The final name is the same absolute path with every ".temp" occurrence removed, so a
            // directory name containing ".temp" would change too.
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file.renameTo(file2);
            file2.toString();
            z3.c_2.a();
            // A failed rename is only logged; the parsed result is still returned to the caller.
            if (!renamed) {
                z3.c_2.b("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public CodecSession openCodec(a0_2 config) throws IOException {
        int sdk = Util.SDK_INT;
        if (sdk >= 23) {
            if (sdk < 31) {
                // Target is read as a Context only in the 23 to 30 range; a null target there
                // falls back to MediaHelper.
                Context context = (Context) this.target;
                if (context == null || sdk < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                    return new MediaHelper(28).openCodec(config);
                }
            }
            // The track type comes from the sample MIME type of config.f, which must be a Format;
            // it is logged and then passed to e6.a_2.
            int trackType = MimeTypes.getTrackType(((Format) config.f).sampleMimeType);
            Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(Util.getTrackTypeString(trackType)));
            return new e6.a_2(trackType).openCodec(config);
        }
        return new MediaHelper(28).openCodec(config);
    }

    /**
     * Does nothing, so the dispatcher passed in is not kept.
     */
    public void attach(DrmSessionEventListener.EventDispatcher dispatcher) {
    }

    /**
     * Applies a pinch scale step to an ImageAttacher target by post-scaling its displayMatrix
     * around the focus point and then calling applyMatrix.
     */
    public void onScale(float scaleFactor, float focusX, float focusY) {
        ImageAttacher attacher = (ImageAttacher) this.target;
        // Skips the step when already at or above maxScale while not shrinking (factor of 1.0 or
        // more), or at or below minScale while not growing. For example, with scale 3.0 and
        // maxScale 3.0, a factor of 1.1 is ignored but 0.9 is applied. No clamping happens, so one
        // large factor can carry the scale past a bound.
        if (!(attacher.getScale() < attacher.maxScale) && !(scaleFactor < 1.0F) || !(attacher.getScale() > attacher.minScale) && !(scaleFactor > 1.0F)) {
            return;
        }
        attacher.displayMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        attacher.applyMatrix();
    }

    @Override
    public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        ParsingLoadable chunk = (ParsingLoadable) loadable;
        ((f1.i_2) this.target).v(chunk, loadDurationMs);
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((m0_2) this.target).w.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public RangedUri getSegmentUrl(long j) {
        return (RangedUri) this.target;
    }

    @Override
    public void open() {
        Context activity = (CompleteInformationActivity) this.target;
        AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
    }

    @Override
    public long getAvailableSegmentCount(long j, long j2) {
        return 1L;
    }

    @Override
    public long getSegmentCount(long j) {
        return 1L;
    }

    @Override
    public void close() {
        CompleteInformationActivity activity = (CompleteInformationActivity) this.target;
        File picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDir == null) {
            picturesDir = activity.getFilesDir();
        }
        if (!picturesDir.exists() && !picturesDir.mkdirs()) {
            AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
            return;
        }
        File file = new File(picturesDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (!file.exists() && !file.createNewFile()) {
                AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
                return;
            }
        } catch (IOException e) {
            e.getMessage();
            AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
            return;
        }
        // cameraFile and imageUri are stored on the activity before launch, so they are already
        // set when the capture result comes back under request code 10003.
        activity.cameraFile = file;
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException if no provider with that authority and a path covering the file
        // is declared.
        activity.imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", activity.imageUri);
        intent.addFlags(3);
        // The URI is also attached as ClipData so the camera app receives the intent's URI grant
        // flags for it, and not only through the "output" extra.
        intent.setClipData(ClipData.newRawUri("photo", activity.imageUri));
        // The resolveActivity check stops the launch when no app can handle the capture intent;
        // the catch below covers a handler that disappears between the check and the start.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
            return;
        }
        try {
            activity.startActivityForResult(intent, 10003);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
            AppUtils.showToast(activity, activity.getString(R.string.label_qx_tip));
        }
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public ClipData d() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void onItemClicked(int position) {
        MerchantMsgActivity activity = (MerchantMsgActivity) this.target;
        // Ignore positions outside the conversation list
        if (position < 0 || position >= activity.conversations.size()) {
            return;
        }

        // Get conversation item at tapped position
        Conversation conversation = (Conversation) activity.conversations.get(position);

        // Build the chat info passed to FriendChatActivity
        ChatConversation chatInfo = new ChatConversation();
        chatInfo.userId = conversation.id;
        chatInfo.name = conversation.title;

        // The isKf flag is written as true on every valid tap, before the chat activity is
        // started.
        AppUtils.putBoolean("isKf", true);

        Intent intent = new Intent(activity, FriendChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        activity.startActivity(intent);
    }

    @Override
    public boolean F(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata) {
        if (TextUtils.equals(charSequence.subSequence(start, end), (String) this.target)) {
            // The emoji is marked as excluded. target must be a String.
            metadata.setExclusion(true);
            return false;
        }
        return true;
    }

    /**
     * Returns the fixed limit of one instance.
     */
    public int getMaxInstances() {
        return 1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onZoomChanged(float zoom) {
        ((JCameraView) this.target).machine.zoom(zoom, 144);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((h_2) this.target).o.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        h_2 popup = (h_2) this.target;
        Handler handler = popup.o;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.t;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            // The comparison is by reference (==), so an equal but different MenuBuilder is not
            // found.
            if (menu == ((androidx.appcompat.view.menu.g) showingMenus.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        androidx.appcompat.view.menu.g nextInfo = index < showingMenus.size() ? (androidx.appcompat.view.menu.g) showingMenus.get(index) : null;
        handler.postAtTime(new androidx.appcompat.view.menu.f_2(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((m0_2) this.target).p(menu);
    }

    /**
     * The follow, comment and more click callbacks below have empty bodies, and so does
     * setVideoPath.
     */
    @Override
    public void onFollowClicked(int i) {
    }

    @Override
    public void onCommentClicked(int i) {
    }

    @Override
    public void onMoreClicked(int i) {
    }

    @Override
    public void setVideoPath(String mode) {
    }

    @Override
    public void onProgressChanged(long time) {
        JCameraView cameraView = (JCameraView) this.target;
        cameraView.machine.stopRecord(time, false);
        cameraView.recordTime = time;
    }

    @Override
    public void onTakePicture() {
        JCameraView cameraView = (JCameraView) this.target;
        cameraView.controlBar.setVisibility(4);
        cameraView.machine.capture();
    }

    @Override
    public void onRecordStart() {
        JCameraView cameraView = (JCameraView) this.target;
        cameraView.controlBar.setVisibility(4);
        cameraView.machine.setSurfaceScale(cameraView.surfaceView.getHolder().getSurface(), cameraView.screenRatio);
    }

    @Override
    public void onRecordTooShort(long time) {
        JCameraView cameraView = (JCameraView) this.target;
        cameraView.captureLayout.setTextWithAnimation(GFApplication.instance.getString(R.string.record_time_tip));
        cameraView.controlBar.setVisibility(0);
        cameraView.postDelayed(new SeekRunnable(this, time), 1500L - time);
    }

    @Override
    public void onAudioPermissionError() {
        CameraErrorListener listener = ((JCameraView) this.target).errorListener;
        if (listener != null) {
            Context activity = (CameraActivity) ((CallbackDispatcher2) listener).target;
            AppUtils.showToast(activity, activity.getString(R.string.audio_permission_error));
        }
    }

    @Override
    public Object getResult() {
        return this;
    }

    /**
     * Target must be a DrmSessionException when this is called, or the cast fails.
     */
    public DrmSession.DrmSessionException getDrmSession() {
        return (DrmSession.DrmSessionException) this.target;
    }

    /**
     * Returns the nil UUID whatever the target holds.
     */
    public UUID getDrmSchemeUuid() {
        return C.UUID_NIL;
    }

    @Override
    public long getSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public long getFirstAvailableSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public long getDurationUs(long j, long j2) {
        return j2;
    }

    /**
     * Returns null whatever the target holds.
     */
    public CryptoConfig getTrackInfo() {
        return null;
    }

    @Override
    public void setSurfaceScale(Surface surface, float ratio) {
    }

    @Override
    public void seekTo(long time, boolean isShort) {
    }

    @Override
    public void setVolume(float zoom, int type) {
    }

    @Override
    public void stopRecording() {
    }

    public int getFormatSupport(Format format) {
        // Grades a Format's image MIME type by SDK level, returning a support value of 4 or 1 with
        // the other fields at 0. AVIF gets 4 from SDK 34, and HEIC and HEIF from SDK 26. JPEG,
        // WebP, BMP and PNG get 4 at any level. For example, "image/avif" on SDK 33 gives 1, and
        // "image/gif" gives 1 through the default case.
        String mimeType = format.sampleMimeType;
        // A null or non-image MIME type gets RendererCapabilities.create(0, 0, 0, 0). Later checks only see image types.
        if (mimeType == null || !MimeTypes.isImage(mimeType)) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        String imageType = format.sampleMimeType;
        int sdk = Util.SDK_INT;
        switch (imageType) {
            case "image/avif":
                return sdk >= 34 ? RendererCapabilities.create(4, 0, 0, 0) : RendererCapabilities.create(1, 0, 0, 0);
            case "image/heic":
            case "image/heif":
                return sdk >= 26 ? RendererCapabilities.create(4, 0, 0, 0) : RendererCapabilities.create(1, 0, 0, 0);
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return RendererCapabilities.create(4, 0, 0, 0);
            default:
                return RendererCapabilities.create(1, 0, 0, 0);
        }
    }

    /**
     * Does nothing; the dispatcher passed in is not used.
     */
    public void detach(DrmSessionEventListener.EventDispatcher dispatcher) {
    }

    @Override
    public void releasePlayer() {
        a0_2 state = (a0_2) this.target;
        ((JCameraView) state.f).confirmState(1);
        state.d = (CallbackDispatcher) state.g;
    }

    @Override
    public void setHolderZoom(SurfaceHolder surfaceHolder, float zoom) {

    }

    @Override
    public void setTouchPosition(float x, float y, JCameraCallbackForwarder callback) {
    }

    @Override
    public ContentInfo K() {
        return (ContentInfo) this.target;
    }

    @Override
    public long getTimeUs(long j) {
        return 0L;
    }

    @Override
    public void setHolderScale(SurfaceHolder holder, float ratio) {
        CameraManager.getInstance().startPreview(holder, ratio);
        a0_2 state = (a0_2) this.target;
        ((JCameraView) state.f).resetState(1);
        state.d = (CallbackDispatcher) state.g;
    }

    @Override
    public void setHolderFocus(SurfaceHolder holder, float ratio) {
        CameraManager.getInstance().startPreview(holder, ratio);
        a0_2 state = (a0_2) this.target;
        state.d = (CallbackDispatcher) state.g;
    }

    @Override
    public void onError(int code, String desc) {
        // Every kind ends in handleImError. Kind 13 skips it while GlobalFlags.inputEnabled is set.
        switch (this.kind) {
            case 13:
                if (!GlobalFlags.inputEnabled) {
                    ((GFApplication) this.target).handleImErrorCode(code);
                }
                return;
            case 20:
                GFApplication.instance.handleImErrorCode(code);
                return;
            case 21:
                GFApplication.instance.handleImErrorCode(code);
                return;
            case 22:
                GFApplication.instance.handleImErrorCode(code);
                return;
            case 24:
                GFApplication.instance.handleImErrorCode(code);
                return;
            case 25:
                GFApplication.instance.handleImErrorCode(code);
                return;
            case 27: {
                // For a BlackListActivity target, the refresh spinner is stopped and the empty
                // view shown only while binding is non-null; the error code is handled either way.
                BlackListActivity activity = (BlackListActivity) this.target;
                ActivityBlackListBinding binding = activity.binding;
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                    activity.binding.emptyView.setVisibility(0);
                }
                GFApplication.instance.handleImErrorCode(code);
                return;
            }
            default:
                GFApplication.instance.handleImErrorCode(code);
                return;
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            case 13: {
                // Kind 13 sends the "message_count" broadcast from its GFApplication target only
                // while GlobalFlags.inputEnabled is false.
                if (!GlobalFlags.inputEnabled) {
                    ((GFApplication) this.target).sendBroadcast(new Intent("message_count"));
                }
                return;
            }
            case 20: {
                Context activity = (AddFriendActivity) this.target;
                // The follow-up list request is sent before the label_accepted toast, and the
                // toast does not wait for it; its results go to a CallbackDispatcher of kind 13
                // bound to the activity.
                V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(activity, 13));
                AppUtils.toast(activity.getString(R.string.label_accepted));
                return;
            }
            case 21: {
                List list = (List) o;
                ChatMoreActivity activity = (ChatMoreActivity) this.target;
                // Counts as added when the result list is null or empty, or when any entry has
                // result code 0. For example, codes [30001, 0] succeed and [30001] fails.
                boolean added = false;
                if (list == null || list.isEmpty()) {
                    added = true;
                }
                if (list != null) {
                    for (V2TIMFriendOperationResult result : (List<V2TIMFriendOperationResult>) list) {
                        result.getUserID();
                        result.getResultCode();
                        result.getResultInfo();
                        if (result.getResultCode() == 0) {
                            added = true;
                        }
                    }
                }
                if (!added) {
                    AppUtils.toast(activity.getString(R.string.blacklist_add_fail));
                } else {
                    AppUtils.toast(activity.getString(R.string.blacklist_add_success));
                    // After a successful blacklist add, the conversation for chatId is deleted,
                    // and the outcome goes to ClearChatCallback(activity, 1).
                    String conversationId = StringUtils.toConversationId(activity.chatId);
                    V2TIMManager.getConversationManager().deleteConversation(conversationId, new ClearChatCallback(activity, 1));
                }
                return;
            }
            case 22: {
                FriendChatActivity activity = (FriendChatActivity) this.target;
                ChatConversation chatInfo = activity.chatInfo;
                // With no chatInfo there is no conversation to delete, so the activity just
                // finishes; otherwise deletion of that user's conversation reports to a
                // ChatMessageListener.
                if (chatInfo == null) {
                    activity.finish();
                } else {
                    String conversationId = StringUtils.toConversationId(chatInfo.userId);
                    V2TIMManager.getConversationManager().deleteConversation(conversationId, new ChatMessageListener(activity));
                }
                return;
            }
            case 24: {
                NewFriendActivity activity = (NewFriendActivity) this.target;
                // Re-fetches the friend application list with a kind 18 CallbackDispatcher bound
                // to the NewFriendActivity.
                V2TIMManager.getFriendshipManager().getFriendApplicationList(new CallbackDispatcher(activity, 18));
                return;
            }
            case 25: {
                V2TIMFriendOperationResult result = (V2TIMFriendOperationResult) o;
                RequestAddFriendActivity activity = (RequestAddFriendActivity) this.target;
                int resultCode = result.getResultCode();
                // Only code 0 finishes the screen. 30001 with the already-a-friend result info, and
                // 30015, show label_have_be_friend. Unlisted codes and other 30001 infos show the raw
                // code and info.
                if (resultCode != 0) {
                    // Specific codes map to toasts: 30010 gives label_friend_limit, 30525
                    // label_set_in_blacklist, 30539 label_wait_agree_friend, 30014
                    // label_other_friend_limit, 30515 label_in_blacklist and 30516
                    // label_forbid_add_friend. An unmapped result such as code 30002 with info "x"
                    // toasts "30002 x". None of these finish the screen.
                    if (resultCode != 30001) {
                        if (resultCode == 30010) {
                            AppUtils.toast(activity.getString(R.string.label_friend_limit));
                            return;
                        }
                        if (resultCode == 30525) {
                            AppUtils.toast(activity.getString(R.string.label_set_in_blacklist));
                            return;
                        }
                        if (resultCode == 30539) {
                            AppUtils.toast(activity.getString(R.string.label_wait_agree_friend));
                            return;
                        }
                        if (resultCode == 30014) {
                            AppUtils.toast(activity.getString(R.string.label_other_friend_limit));
                            return;
                        }
                        if (resultCode != 30015) {
                            if (resultCode != 30515) {
                                if (resultCode != 30516) {
                                    AppUtils.toast(result.getResultCode() + " " + result.getResultInfo());
                                    return;
                                }
                                AppUtils.toast(activity.getString(R.string.label_forbid_add_friend));
                                return;
                            }
                            AppUtils.toast(activity.getString(R.string.label_in_blacklist));
                            return;
                        }
                    } else if (!TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                        AppUtils.toast(result.getResultCode() + " " + result.getResultInfo());
                        return;
                    }
                    AppUtils.toast(activity.getString(R.string.label_have_be_friend));
                } else {
                    AppUtils.toast(activity.getString(R.string.label_friend_application));
                    activity.finish();
                }
                return;
            }
            case 27: {
                List list = (List) o;
                BlackListActivity activity = (BlackListActivity) this.target;
                // A null result is treated as an empty list, so the screen still ends up showing
                // its empty view.
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.size();
                ActivityBlackListBinding binding = activity.binding;
                ArrayList items = activity.blackList;
                // Nothing is rebuilt, and the refresh is not finished, when the binding is already
                // null.
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                    // The activity's blackList is cleared and refilled in place, then handed to
                    // the adapter as its items, so the activity and adapter share one list object.
                    items.clear();
                    // Users without nickname or remark get their profiles fetched afterwards
                    ArrayList<String> missingUserIds = new ArrayList<>();
                    for (V2TIMFriendInfo info : (List<V2TIMFriendInfo>) list) {
                        // Null entries are skipped, so they do not count toward the empty check.
                        if (info == null) {
                            continue;
                        }
                        ContactItem item = new ContactItem();
                        item.updateFromInfo(info);
                        items.add(item);
                        if (TextUtils.isEmpty(item.nickname) && TextUtils.isEmpty(item.remark)
                                && !TextUtils.isEmpty(info.getUserID())) {
                            missingUserIds.add(info.getUserID());
                        }
                    }
                    ContactListAdapter adapter = activity.adapter;
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    boolean empty = items.isEmpty();
                    ActivityBlackListBinding currentBinding = activity.binding;
                    if (empty) {
                        currentBinding.emptyView.setVisibility(0);
                    } else {
                        currentBinding.emptyView.setVisibility(8);
                    }
                    // Profiles are requested only for users that had neither nickname nor remark
                    // but do have a user ID; the reply goes to MultiCallback(activity, 23).
                    if (!missingUserIds.isEmpty()) {
                        V2TIMManager.getInstance().getUsersInfo(missingUserIds, new MultiCallback(activity, 23));
                    }
                }
                return;
            }
            default: {
                // The default kind writes the list size into a MineFragment's emailText, so three
                // entries show "3"; a null list leaves the text unchanged.
                List list = (List) o;
                if (list != null) {
                    ((MineFragment) this.target).binding6.emailText.setText("" + list.size());
                }
                return;
            }
        }
    }

    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoadable chunk = (ParsingLoadable) loadable;
        f1.i_2 dashMediaSource = (f1.i_2) this.target;
        long taskId = chunk.loadTaskId;
        Uri uri = chunk.getUri();
        Map responseHeaders = chunk.getResponseHeaders();
        LoadEventInfo loadEventInfo = new LoadEventInfo(taskId, chunk.dataSpec, uri, responseHeaders, elapsedRealtimeMs, loadDurationMs, chunk.bytesLoaded());
        dashMediaSource.q.loadCompleted(loadEventInfo, chunk.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        DashManifest manifest = (DashManifest) chunk.getResult();
        DashManifest oldManifest = dashMediaSource.H;
        // With no earlier manifest in H, the old period count is 0, so nothing is counted as
        // removed.
        int oldPeriodCount = oldManifest == null ? 0 : oldManifest.getPeriodCount();
        long newFirstPeriodStart = manifest.getPeriod(0).startMs;
        int removedPeriodCount = 0;
        // Counts leading old periods that start before the new first period. For example, old
        // starts of 0, 10000 and 20000 ms against a new first start of 10000 give a count of 1.
        while (removedPeriodCount < oldPeriodCount && dashMediaSource.H.getPeriod(removedPeriodCount).startMs < newFirstPeriodStart) {
            removedPeriodCount++;
        }
        if (manifest.dynamic) {
            boolean stale;
            // The manifest is out of sync when more old periods remain than the new one lists. For
            // example, 3 old periods minus 1 removed leaves 2, which is more than a new manifest
            // with 1 period.
            if (oldPeriodCount - removedPeriodCount > manifest.getPeriodCount()) {
                Log.w("DashMediaSource", "Loaded out of sync manifest");
                stale = true;
            } else {
                long expiredPublishTime = dashMediaSource.N;
                // An unset N never marks a manifest stale. Otherwise publishTimeMs scaled by 1000 must be
                // strictly greater than N.
                if (expiredPublishTime == -9223372036854775807L || manifest.publishTimeMs * 1000L > expiredPublishTime) {
                    stale = false;
                } else {
                    Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.publishTimeMs + ", " + dashMediaSource.N);
                    stale = true;
                }
            }
            if (stale) {
                // Retry with a growing delay until the allowed retry count is used up
                if (dashMediaSource.M++ < dashMediaSource.m.getMinimumLoadableRetryCount(chunk.type)) {
                    // M was post-incremented just above, so the first retry waits min(0, 5000) = 0
                    // ms, the third waits 2000 ms, and from the sixth on the wait is capped at
                    // 5000 ms.
                    long retryDelayMs = Math.min((dashMediaSource.M - 1) * 1000, 5000);
                    // Runnable v is posted on handler D after that delay; the rejected manifest is
                    // not stored.
                    dashMediaSource.D.postDelayed(dashMediaSource.v, retryDelayMs);
                    return;
                }
                // Once retries are exhausted, C receives a DashManifestStaleException, and H keeps
                // the previous manifest.
                dashMediaSource.C = new DashManifestStaleException();
                return;
            }
            // M restarts at 0 only after a dynamic manifest passes both checks; static manifests
            // leave it untouched.
            dashMediaSource.M = 0;
        }
        dashMediaSource.H = manifest;
        boolean previousDynamic = dashMediaSource.I;
        dashMediaSource.I = manifest.dynamic & previousDynamic;
        // J is the moment the load began: for example, elapsed 5000 ms and a duration of 300 ms
        // give 4700.
        dashMediaSource.J = elapsedRealtimeMs - loadDurationMs;
        dashMediaSource.K = elapsedRealtimeMs;
        // O keeps a running total of periods dropped across manifest refreshes.
        dashMediaSource.O += removedPeriodCount;
        synchronized (dashMediaSource.t) {
            // The check is a reference comparison under lock t, so F moves only when this load
            // used that exact Uri object. It then takes the manifest's location, or the chunk's
            // URI when the manifest has none.
            if (chunk.dataSpec.uri == dashMediaSource.F) {
                Uri location = dashMediaSource.H.location;
                dashMediaSource.F = location == null ? chunk.getUri() : location;
            }
        }
        DashManifest currentManifest = dashMediaSource.H;
        // Only a dynamic manifest with L still equal to the sentinel goes into UTC timing
        // resolution; every other case skips straight to x(true) at the end.
        if (currentManifest.dynamic && dashMediaSource.L == -9223372036854775807L) {
            UtcTimingElement timing = currentManifest.utcTiming;
            if (timing != null) {
                String scheme = timing.schemeIdUri;
                if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    try {
                        // L becomes the parsed xs:dateTime in milliseconds minus K. For example, a
                        // parsed 100000 and a K of 4000 give 96000. A parse failure goes to w
                        // instead of x.
                        dashMediaSource.L = Util.parseXsDateTime(timing.value) - dashMediaSource.K;
                        dashMediaSource.x(true);
                    } catch (ParserException e) {
                        dashMediaSource.w(e);
                    }
                    return;
                }
                if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                    f1.h_2 parser = new f1.h_2();
                    DataSource dataSourceFactory = dashMediaSource.z;
                    Uri timingUri = Uri.parse(timing.value);
                    // Builds a timing loadable of data type 5 with an f1.h_2 parser, starts it on
                    // A with f1.g as callback and retry count 1, and reports loadStarted to q. The
                    // method returns without calling x, leaving further work to that callback.
                    ParsingLoadable<Long> timingLoadable = new ParsingLoadable<>(dataSourceFactory, timingUri, 5, parser);
                    f1.g timingCallback = new f1.g(dashMediaSource);
                    long startMs = dashMediaSource.A.startLoading(timingLoadable, timingCallback, 1);
                    MediaSourceEventListener.EventDispatcher dispatcher = dashMediaSource.q;
                    DataSpec dataSpec = timingLoadable.dataSpec;
                    dispatcher.loadStarted(new LoadEventInfo(timingLoadable.loadTaskId, dataSpec, startMs), timingLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                    return;
                }
                if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                    MediaHelper parser = new MediaHelper(14);
                    DataSource dataSourceFactory = dashMediaSource.z;
                    Uri timingUri = Uri.parse(timing.value);
                    // The xsdate schemes use the same flow, but parse the response through
                    // MediaHelper(14).readProfile on an InputSource and cast the result to Long.
                    ParsingLoadable<Long> timingLoadable = new ParsingLoadable<>(dataSourceFactory, timingUri, 5, (u, in) -> (Long) parser.readProfile(u, new InputSource(in)));
                    f1.g timingCallback = new f1.g(dashMediaSource);
                    long startMs = dashMediaSource.A.startLoading(timingLoadable, timingCallback, 1);
                    MediaSourceEventListener.EventDispatcher dispatcher = dashMediaSource.q;
                    DataSpec dataSpec = timingLoadable.dataSpec;
                    dispatcher.loadStarted(new LoadEventInfo(timingLoadable.loadTaskId, dataSpec, startMs), timingLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                    return;
                }
                if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                    // NTP schemes and a missing UTC timing element both call u; any other scheme
                    // goes to w with an "Unsupported UTC timing scheme" IOException.
                    dashMediaSource.u();
                    return;
                }
                dashMediaSource.w(new IOException("Unsupported UTC timing scheme"));
                return;
            }
            dashMediaSource.u();
            return;
        }
        dashMediaSource.x(true);
    }

    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        ParsingLoadable chunk = (ParsingLoadable) loadable;
        f1.i_2 dashMediaSource = (f1.i_2) this.target;
        long taskId = chunk.loadTaskId;
        Uri uri = chunk.getUri();
        Map responseHeaders = chunk.getResponseHeaders();
        LoadEventInfo loadEventInfo = new LoadEventInfo(taskId, chunk.dataSpec, uri, responseHeaders, elapsedRealtimeMs, loadDurationMs, chunk.bytesLoaded());
        int dataType = chunk.type;
        long retryDelayMs = -9223372036854775807L;
        // ParserException, FileNotFoundException, CleartextNotPermittedException and
        // UnexpectedLoaderException keep retryDelayMs at the unset sentinel, so the load is not retried.
        if (!(error instanceof ParserException) && !(error instanceof FileNotFoundException)
                && !(error instanceof HttpDataSource.CleartextNotPermittedException)
                && !(error instanceof Loader.UnexpectedLoaderException)) {
            // Errors caused by reason code 2008 are never retried
            Throwable cause = error;
            // Walks the whole cause chain from the error itself; cause is left non-null only when
            // a DataSourceException with reason 2008 is found, and that skips the delay.
            while (cause != null) {
                if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
                    break;
                }
                cause = cause.getCause();
            }
            if (cause == null) {
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
            }
        }
        Loader.LoadErrorAction action;
        if (retryDelayMs == -9223372036854775807L) {
            action = Loader.DONT_RETRY_FATAL;
        } else {
            action = Loader.createRetryAction(false, retryDelayMs);
        }
        // With the sentinel delay the action is DONT_RETRY_FATAL, and wasCanceled reports
        // !action.isRetry() to the listener.
        boolean wasCanceled = !action.isRetry();
        // The retry decision is passed to the listener as the last loadError argument, which is
        // set when no retry will follow.
        dashMediaSource.q.loadError(loadEventInfo, dataType, error, wasCanceled);
        return action;
    }

}
