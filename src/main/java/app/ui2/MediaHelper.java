/*
 * Gathers unrelated helper roles behind one class. It lists, creates, configures and starts media
 * codecs and builds playlists. It parses profile lines and logs profile-installer results. It
 * forwards IM error codes and loads images with Glide. The int mode chosen at construction decides
 * which callbacks log or forward and which stay silent. Static image loaders skip work for
 * finishing activities and share one set of default Glide options. A lazily created shared
 * instance uses mode 0.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;

import androidx.appcompat.app.w0_2;
import androidx.appcompat.widget.a0_2;

import app.api.ApiClient;
import mediautil.BuildInfo;
import app.codec.CodecFactory;
import app.codec.ConversationItem;
import app.conversation.CodecSession;
import app.conversation.ItemCallback;
import app.conversation.ResultCallback;
import app.io.InputSource;
import app.media.playlist.PlaylistParams;
import app.media.playlist.PlaylistSnapshot;
import app.media.playlist.PlaylistSource;
import app.media.playlist.SimplePlaylist;
import app.playlist.Playlist;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MediaHelper implements androidx.core.view.e0_2, CodecFactory, Playlist,
        V2TIMCallback, PlaylistSource, ResultCallback, ItemCallback {

    /**
     * Shared instance, created on first getInstance call.
     */
    public static MediaHelper instance;
    /**
     * Selects callback behaviour: 18 silences profile logging, 22 and 26 ignore IM errors, and any
     * other value takes the default branches.
     */
    public final int mode;

    public MediaHelper(Context context) {
        // The context-based constructor always uses mode 9, which takes every default branch.
        this.mode = 9;
        context.getApplicationContext();
    }

    public MediaHelper(int mode) {
        this.mode = mode;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // Index must lie in the range 0 to getCodecCount() minus one.
        return MediaCodecList.getCodecInfoAt(index);
    }

    public static MediaCodec createCodec(a0_2 descriptor) throws IOException {
        // The descriptor's c field must hold a ConversationItem; its name picks the exact codec to
        // create.
        ConversationItem info = (ConversationItem) descriptor.c;
        String name = info.name;
        // Wraps creation in a named trace section so each codec's startup cost shows separately in
        // system traces.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    @Override
    public boolean isSecurePlayback(String name, String mime, MediaCodecInfo.CodecCapabilities caps) {
        // The capabilities argument is ignored; true only when both strings match exactly.
        return "secure-playback".equals(name)
                && "video/avc".equals(mime);
    }

    @Override
    public Object readProfile(Uri source, InputSource inputSource) throws IOException {
        // Only the first line of the input is read and parsed; the source uri plays no part.
        return BuildInfo
                .parseLine(new BufferedReader(new InputStreamReader(inputSource)).readLine());
    }

    @Override
    public boolean supportsAdaptive(String name, MediaCodecInfo.CodecCapabilities caps) {
        return false;
    }

    private void logInfo(int requestId, String message) {
    }

    private void logResult(int code, Object result) {
    }

    @Override
    public boolean isHardwareOnly() {
        return false;
    }

    @Override
    public Playlist getEmptyPlaylist() {
        // A new empty playlist with null parameters is built on each call.
        return new SimplePlaylist(PlaylistSnapshot.EMPTY, null);
    }

    @Override
    public void onError(int i, String s) {
        // Modes 22 and 26 drop the error; mode 23 and every unlisted mode pass the code to the
        // application's handler.
        switch (mode) {
            default:
                GFApplication.instance.handleImErrorCode(i);
                break;
            case 22:
                break;
            case 23:
                GFApplication.instance.handleImErrorCode(i);
                break;
            case 26:
                break;
        }
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int delta) {
    }

    private void clearState() {
    }

    private void noOp() {
    }

    private void doNothing() {
    }

    private void ignore() {
    }

    @Override
    public void onSuccess() {
        // Does nothing in any mode.
        switch (this.mode) {
            default:
                break;
        }
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    private void logError(int requestId, String message) {
    }

    @Override
    public Playlist createPlaylist(PlaylistSnapshot source, PlaylistParams params) {
        return new SimplePlaylist(source, params);
    }

    public static void loadCircleImage(Context context, String str, ImageView imageView) {
        // A null context or view makes this a no-op.
        if (context == null) {
        } else if (imageView != null) {
            // Loads are bound to the application context, so they are not cancelled with the
            // screen; the early return keeps a finishing or destroyed activity from starting new
            // ones.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            // Default options are applied before the circle crop, so cached and placeholder
            // settings combine with the crop transform.
            Glide.with(context.getApplicationContext())
                    .load(str)
                    .apply(defaultOptions())
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /**
     * Unlike the URL version, context is not null-checked here and must be non-null.
     */
    public static void loadCircleFile(Context context, File file, ImageView imageView) {
        if (imageView != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            Glide.with(context.getApplicationContext())
                    .load(file)
                    .apply(defaultOptions())
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /**
     * Loads a local file path through the given context directly rather than the application
     * context; neither argument is null-checked.
     */
    public static void loadFitImage(Context context, CustomImageView customImageView, String str) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }
        ((RequestBuilder) Glide.with(context).load(new File(str)).fitCenter())
                .into(customImageView);
    }

    /**
     * Skips animation and raises priority so the new image replaces the current one quickly.
     */
    public static void loadPlaceholderImage(Context context, String str, ImageView imageView) {
        if (context == null) {
        } else if (imageView != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            Glide.with(context.getApplicationContext())
                    .load(str)
                    .dontAnimate()
                    .placeholder(imageView.getDrawable())
                    .apply(defaultOptions())
                    .fitCenter()
                    .priority(Priority.HIGH)
                    .into(imageView);
        }
    }

    @Override
    public void logProfileState() {
        // Mode 18 suppresses the diagnostic; every other mode logs it.
        switch (mode) {
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
            case 18:
                break;
        }
    }

    @Override
    public void onInstallResult(int i, Object obj) {
        // Result codes 1–8, 10 and 11 map to their names, while 9 and unknown codes log an empty
        // message. Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so obj must
        // then be a Throwable or null.
        switch (mode) {
            default:
                String str = "";
                if (i == 1) {
                    str = "RESULT_INSTALL_SUCCESS";
                } else if (i == 2) {
                    str = "RESULT_ALREADY_INSTALLED";
                } else if (i == 3) {
                    str = "RESULT_UNSUPPORTED_ART_VERSION";
                } else if (i == 4) {
                    str = "RESULT_NOT_WRITABLE";
                } else if (i == 5) {
                    str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                } else if (i == 6) {
                    str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                } else if (i == 7) {
                    str = "RESULT_IO_EXCEPTION";
                } else if (i == 8) {
                    str = "RESULT_PARSE_EXCEPTION";
                } else if (i == 10) {
                    str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                } else if (i == 11) {
                    str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                }
                if (i == 6 || i == 7 || i == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) obj);
                    break;
                } else {
                    Log.d("ProfileInstaller", str);
                    break;
                }
            case 18:
                break;
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with that name is installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public boolean isBlankText(CharSequence charSequence) {
        // Reports every input as not blank.
        return false;
    }

    /**
     * Corner radius i is in pixels; imageView is not null-checked here.
     */
    public static void loadRoundedImage(Context context, String str, ImageView imageView, int i) {
        if (context == null) {
        } else {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            }
            new RequestOptions();
            Glide.with(context.getApplicationContext())
                    .load(str)
                    .apply(defaultOptions())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(i)))
                    .into(imageView);
        }
    }

    /**
     * Returns the MD5 of the string, encoded with the platform default charset, as 32 lowercase
     * hex digits. An extension is kept only when the last dot follows the last slash and at most
     * four characters follow it. For "a/pic.jpeg" the dot is at index 5, 5+6 = 11 > 10, so ".jpeg"
     * is appended. For "a/pic.webmx" 5+6 = 11 is not greater than 11, so no extension is kept.
     */
    public static String cacheFileName(String str) {
        String str2 = "";
        int iLastIndexOf = str.lastIndexOf('.');
        int iLastIndexOf2 = str.lastIndexOf('/');
        if (iLastIndexOf != -1 && iLastIndexOf > iLastIndexOf2 && iLastIndexOf + 6 > str.length()) {
            str2 = str.substring(iLastIndexOf + 1, str.length());
        }
        try {
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes())) {
                // Formatting a byte with %02x always gives two digits, including negative bytes.
                stringBuffer.append(String.format("%02x", new Object[]{b}));
            }
            String string = stringBuffer.toString();
            if (TextUtils.isEmpty(str2)) {
                return string;
            }
            return string + "." + str2;
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required JCA algorithm, so this path means a broken platform.
            throw new IllegalStateException(e);
        }
    }

    public static MediaHelper getInstance() {
        // Double-checked so that the common path after creation takes no lock.
        if (instance == null) {
            synchronized (MediaHelper.class) {
                if (instance == null) {
                    instance = new MediaHelper(0);
                }
            }
        }
        return instance;
    }

    public static RequestOptions defaultOptions() {
        // Caches original and transformed images on disk and keeps memory caching on. A new object
        // is returned per call, so callers can chain further options without affecting each other.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.mipmap.ic_photo_jzz)
                .error(R.mipmap.ic_photo_sb);
    }

    private void releaseResources() {
    }

    @Override
    public CodecSession openCodec(a0_2 descriptor) throws IOException {
        MediaCodec codec = null;
        // codec is kept outside the try so a failure after creation can release it.
        try {
            codec = createCodec(descriptor);
            Trace.beginSection("configureCodec");
            int decodeFlags = 0;
            Surface surface = (Surface) descriptor.g;
            // The flag applies only when no output surface is given, the item is secure, and SDK
            // level is 35 or higher; otherwise flags stay 0.
            if (surface == null && ((ConversationItem) descriptor.c).secure && BuildInfo.sdkInt >= 35) {
                // detached-surface configure flag
                decodeFlags = 8;
            }
            codec.configure((MediaFormat) descriptor.d, surface, (MediaCrypto) descriptor.i, decodeFlags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // The started codec is handed to ApiClient together with the descriptor's j field;
            // from here ApiClient holds the codec.
            return new ApiClient(codec, (w0_2) descriptor.j);
        } catch (IOException | RuntimeException e) {
            // Releasing on any failure frees the native codec before the original exception is
            // rethrown unchanged.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }
}
