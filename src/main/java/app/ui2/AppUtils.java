package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.dalmeto.grasfeel.base.GFApplication;
import com.google.gson.Gson;

import java.io.File;
import java.util.Locale;

/**
 * Static helpers for the app's preferences and cached objects, the session (token and user id),
 * starting screens, the locale, toasts and image loading.
 */
public abstract class AppUtils {
	/**
	 * The default preferences. GFApplication sets them in onCreate; prefs() fills them on first
	 * use otherwise.
	 */
	public static SharedPreferences sharedPreferences;

	private static final Gson gson = new Gson();

	private static SharedPreferences prefs() {
		if (sharedPreferences == null) {
			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(GFApplication.instance);
		}
		return sharedPreferences;
	}

	// ==================== preferences ====================

	public static void putString(String key, String value) {
		prefs().edit().putString(key, value).apply();
	}

	public static void saveString(String key, String value) {
		putString(key, value);
	}

	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static String getCache2(String key, String defValue) {
		return getString(key, defValue);
	}

	public static String getPrefString(String key, String defValue) {
		return getString(key, defValue);
	}

	public static String getStringPref(String key, String defValue) {
		return getString(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	public static void saveBoolean(String key, boolean value) {
		putBoolean(key, value);
	}

	/**
	 * A key never written reads as false.
	 */
	public static boolean getBoolean(String key) {
		return prefs().getBoolean(key, false);
	}

	/**
	 * The value comes first and the key second, as every caller passes them.
	 */
	public static void putInt(int value, String key) {
		prefs().edit().putInt(key, value).apply();
	}

	public static void saveInt(int value, String key) {
		putInt(value, key);
	}

	public static void saveCount(int value, String key) {
		putInt(value, key);
	}

	public static void reportCount(int value, String key) {
		putInt(value, key);
	}

	public static int getInt(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public static int getIntPref(String key, int defValue) {
		return getInt(key, defValue);
	}

	// ==================== session ====================

	/**
	 * The stored login token without the "Bearer " prefix, or "" when logged out.
	 */
	public static String getToken() {
		return getString("token", "");
	}

	/**
	 * The logged-in user's id as stored at login, or "" when logged out. Per-user keys such as
	 * "selectProductCode" + id are built from it.
	 */
	public static String getUserId() {
		return getString("userId", "");
	}

	public static String getCurrentUserId() {
		return getUserId();
	}

	public static String getLoginUserId() {
		return getUserId();
	}

	public static String getAccountId() {
		return getUserId();
	}

	public static String getDeviceId() {
		return getUserId();
	}

	public static String getProductCode() {
		return getUserId();
	}

	public static String getCacheKeySuffix() {
		return getUserId();
	}

	/**
	 * Changes whenever another user logs in or the token changes, so a screen can tell that the
	 * session it was opened in has ended.
	 */
	public static String getSessionKey() {
		return getUserId() + ":" + getToken();
	}

	/**
	 * The CHANNEL meta-data of the manifest, or "" when there is none.
	 */
	public static String getChannel() {
		try {
			Bundle metaData = GFApplication.instance.getPackageManager().getApplicationInfo(GFApplication.instance.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData == null ? "" : metaData.getString("CHANNEL", "");
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	// ==================== cached objects ====================

	/**
	 * Each class has one cached object, kept as JSON under its simple class name.
	 */
	private static String objectKey(Class<?> cls) {
		return "object_" + cls.getSimpleName();
	}

	/**
	 * Stores the object as JSON in place of the one cached for its class. A null object is
	 * ignored.
	 */
	public static void saveBean(Object object) {
		if (object != null) {
			putString(objectKey(object.getClass()), gson.toJson(object));
		}
	}

	public static void saveCached(Object object) {
		saveBean(object);
	}

	public static void saveStoredObject(Object object) {
		saveBean(object);
	}

	public static void putObject(Object object) {
		saveBean(object);
	}

	public static void saveUserInfo(Object userInfo) {
		saveBean(userInfo);
	}

	public static void saveConfig(Object config) {
		saveBean(config);
	}

	public static void saveSelectedDevice(Object device) {
		saveBean(device);
	}

	/**
	 * The object cached for the class, or null when none is cached or its JSON does not parse.
	 */
	public static <T> T getBean(Class<T> cls) {
		String json = getString(objectKey(cls), "");
		if (json == null || json.isEmpty()) {
			return null;
		}
		try {
			return gson.fromJson(json, cls);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static <T> T getCache(Class<T> cls) {
		return getBean(cls);
	}

	public static <T> T getCached(Class<T> cls) {
		return getBean(cls);
	}

	public static <T> T getCachedBean(Class<T> cls) {
		return getBean(cls);
	}

	public static <T> T getCachedObject(Class<T> cls) {
		return getBean(cls);
	}

	public static <T> T getObject(Class<T> cls) {
		return getBean(cls);
	}

	public static <T> T getSaved(Class<T> cls) {
		return getBean(cls);
	}

	public static <T> T getInstance(Class<T> cls) {
		return getBean(cls);
	}

	public static <T> T getStoredObject(Class<T> cls) {
		return getBean(cls);
	}

	public static void clear(Class<?> cls) {
		prefs().edit().remove(objectKey(cls)).apply();
	}

	public static void deleteAll(Class<?> cls) {
		clear(cls);
	}

	public static void removeObject(Class<?> cls) {
		clear(cls);
	}

	/**
	 * Forgets the selected device: the user's stored product code and the cached Device.
	 */
	public static void clearSelection() {
		putString("selectProductCode" + getUserId(), "");
		prefs().edit().remove("object_Device").apply();
	}

	public static void clearSelectedDevice() {
		clearSelection();
	}

	// ==================== screens ====================

	public static void startActivity(Context context, Class<?> cls) {
		startActivity(context, cls, null);
	}

	/**
	 * A null bundle adds no extras.
	 */
	public static void startActivity(Context context, Class<?> cls, Bundle extras) {
		Intent intent = new Intent(context, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void launch(Context context, Class<?> cls) {
		startActivity(context, cls, null);
	}

	public static void openActivity(Context context, Class<?> cls) {
		startActivity(context, cls, null);
	}

	public static void launchWithExtras(Context context, Class<?> cls, Bundle extras) {
		startActivity(context, cls, extras);
	}

	public static void navigate(Context context, Class<?> cls, Bundle extras) {
		startActivity(context, cls, extras);
	}

	public static void openActivityWithExtras(Context context, Class<?> cls, Bundle extras) {
		startActivity(context, cls, extras);
	}

	public static void startActivityWithExtras(Context context, Class<?> cls, Bundle extras) {
		startActivity(context, cls, extras);
	}

	/**
	 * Opens the screen and finishes the current one, so back does not return to it.
	 */
	public static void navigateTo(Activity activity, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
		activity.finish();
	}

	/**
	 * Opens the screen as the only one of a new task.
	 */
	public static void startActivityClearTask(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}

	// ==================== locale ====================

	/**
	 * A context whose resources use the language code as stored under "sys_language": "en",
	 * "de", or a region form such as "zh-rTW".
	 */
	public static Context wrapLocale(Context context, String language) {
		int region = language.indexOf("-r");
		Locale locale = region > 0 ? new Locale(language.substring(0, region), language.substring(region + 2)) : new Locale(language);
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(locale);
		return context.createConfigurationContext(configuration);
	}

	// ==================== messages ====================

	public static void showToast(String message) {
		showToast(GFApplication.instance, message);
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	public static void toast(String message) {
		showToast(message);
	}

	public static void showMessage(String message) {
		showToast(message);
	}

	public static void showMessage(Context context, String message) {
		showToast(context, message);
	}

	public static void showTip(Context context, String message) {
		showToast(context, message);
	}

	public static void showAlert(Context context, String message) {
		showToast(context, message);
	}

	public static void log(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	// ==================== images and files ====================

	/**
	 * Loads a path or URL into the view. A radius above 0 (in dp) crops the image and rounds its
	 * corners; a null listener is not attached.
	 */
	@SuppressWarnings("unchecked")
	public static void loadImage(ImageView view, String path, RequestListener listener, float radius) {
		RequestBuilder<Drawable> builder = Glide.with(view).load(path);
		if (radius > 0) {
			builder = builder.transform(new CenterCrop(), new RoundedCorners(AppUtils2.dpToPx(radius)));
		}
		if (listener != null) {
			builder = builder.listener((RequestListener<Drawable>) listener);
		}
		builder.into(view);
	}

	public static void loadRoundImage(ImageView view, String path, RequestListener listener, float radius) {
		loadImage(view, path, listener, radius);
	}

	/**
	 * Creates the directory and its missing parents. A null directory is ignored.
	 */
	public static void makeDirs(File dir) {
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
	}
}
