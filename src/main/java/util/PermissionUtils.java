package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.MediaStore;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.provider.FontRequest;
import androidx.core.view.WindowCompat;

import com.dalmeto.grasfeel.base.GFApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zyq.easypermission.EasyPermission;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.ui2.PermissionResultHandler;
import app.ui2.Releasable;

/**
 * Static helpers for runtime permissions, reading fields and models out of reply JSON, and the
 * app's version and user agent.
 */
public abstract class PermissionUtils {
    /**
     * The reminder shown after a permission ask was dismissed, so its buttons can close it.
     */
    public static Dialog dialog;

    /**
     * The callback of the latest request: PermissionResultHandler calls close() once the
     * permissions are granted and open() when they are refused.
     */
    public static Releasable current;

    private static final Gson gson = new Gson();

    // ==================== permissions ====================

    /**
     * Asks for the permissions; the answer goes to the callback as described for current.
     */
    public static void requestPermissions(String[] permissions, Releasable callback) {
        current = callback;
        EasyPermission.build().mPerms(permissions).mResult(new PermissionResultHandler()).requestPermission();
    }

    public static void request(String[] permissions, Releasable callback) {
        requestPermissions(permissions, callback);
    }

    /**
     * Asks for the permissions as requestPermissions does, and returns whether all of them were
     * already granted.
     */
    public static boolean checkPermissions(String[] permissions, Releasable callback) {
        boolean granted = EasyPermission.build().hasPermission(permissions);
        requestPermissions(permissions, callback);
        return granted;
    }

    /**
     * True when all the permissions are granted. Otherwise they are requested from the activity,
     * whose onRequestPermissionsResult gets the request code, and false is returned.
     */
    public static boolean check(int requestCode, Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    public static boolean checkPermission(int requestCode, Activity activity, String[] permissions) {
        return check(requestCode, activity, permissions);
    }

    public static boolean checkAndRequest(int requestCode, Activity activity, String[] permissions) {
        return check(requestCode, activity, permissions);
    }

    // ==================== JSON ====================

    /**
     * The named field of a JSON object: a string as it is, an object or array as its JSON text.
     * Null, missing or unparsable input gives "".
     */
    public static String getField(String json, String name) {
        if (json == null || json.isEmpty()) {
            return "";
        }
        try {
            Object value = new JSONObject(json).opt(name);
            return value == null || value == JSONObject.NULL ? "" : value.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public static String getJsonField(String json, String name) {
        return getField(json, name);
    }

    public static String getJsonValue(String json, String name) {
        return getField(json, name);
    }

    /**
     * The JSON parsed as the class, or null when it is empty or does not parse.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    /**
     * The JSON array parsed as a list of the class. Empty or unparsable input gives an empty
     * list.
     */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        try {
            ArrayList<T> list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
            return list == null ? new ArrayList<T>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<T>();
        }
    }

    public static <T> ArrayList<T> parseList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    public static <T> ArrayList<T> toList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    // ==================== app and system ====================

    /**
     * The system HTTP user agent, or "" when there is none.
     */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /**
     * The app's version name, or "" when it cannot be read.
     */
    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The app's version code, or 0 when it cannot be read.
     */
    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    private static PackageInfo packageInfo() {
        try {
            return GFApplication.instance.getPackageManager().getPackageInfo(GFApplication.instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Copies the picture file into the device's pictures. Throws when it cannot be stored.
     */
    public static void saveImage(Context context, String path) throws FileNotFoundException {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null);
        if (uri == null) {
            throw new FileNotFoundException(path);
        }
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /**
     * The emoji font config of the system's emoji font provider, or null when the device has none.
     */
    @SuppressWarnings("deprecation")
    public static androidx.emoji2.text.r_2 loadProvider(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    certificates.add(signature.toByteArray());
                }
                List<List<byte[]>> certificateSets = new ArrayList<>();
                certificateSets.add(certificates);
                return new androidx.emoji2.text.r_2(context, new FontRequest(provider.authority,
                        provider.packageName, "emojicompat-emoji-font", certificateSets));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
