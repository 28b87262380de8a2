/*
 * Static helpers for the UI layer: dp-to-pixel conversion, clipboard copy, drawable and media-path
 * lookup, mode-key to icon and colour resource mapping, duration text, input checks, guarded
 * orientation changes and reflective gradient colour reading. Apart from checkThrottle, the
 * methods keep no state. checkThrottle keeps the shared lastClickTimes map, keyed by caller-chosen
 * strings.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class AppUtils2 {
	/**
	 * Maps each throttle key to the time in milliseconds of its last accepted call, read and
	 * updated by checkThrottle under its class-level lock.
	 */
	public static final HashMap lastClickTimes = new HashMap<String, Long>();

	public static void copyToClipboard(Context context, String text) {
		// Any failure, such as a missing clipboard service, is caught and printed, so the success
		// toast appears only when setPrimaryClip returned normally.
		try {
			ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("text", text);
			clipboard.setPrimaryClip(clip);
			AppUtils.showToast(context.getString(R.string.label_copy_successful));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int dpToPx(float dp) {
		// Uses the system display density; adding 0.5 before truncation rounds to nearest, e.g.
		// 10dp at density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	//获取带有bounds的drawable
	public static Drawable getDrawableWithBounds(Context context, int id) {
		Drawable drawable = null;
		// Returns null when context is null or id is 0; otherwise bounds are set to the drawable's
		// minimum size, so callers that draw it without sizing it still get a sized rectangle.
		if (context != null && id != 0) {
			drawable = context.getResources().getDrawable(id);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		}
		return drawable;
	}

	public static String getRealPathFromUri(Activity activity, Uri contentUri) {
		String[] proj = {MediaStore.Images.Media.DATA};
		// Try-with-resources closes the cursor on every path; a null cursor or empty result yields
		// null, and a result lacking the DATA column makes getColumnIndexOrThrow throw.
		try (Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				return cursor.getString(columnIndex);
			}
		}
		return null;
	}

	public static int getModeIcon(String value) {
		// Unknown keys fall back to the zd icon, the same as the zhendong family; a null value
		// throws NullPointerException because a switch on a String dereferences it.
		int icon = R.mipmap.ic_gf_mode_zd;
		switch (value) {
			case "cuodong":
				icon = R.mipmap.ic_gf_mode_cd;
				break;
			case "paida":
				icon = R.mipmap.ic_gf_mode_pd;
				break;
			case "shunxi":
				icon = R.mipmap.ic_gf_mode_yx;
				break;
			case "shetian":
				icon = R.mipmap.ic_gf_mode_st;
				break;
			case "zhendong":
			case "zhendong2":
			case "zhendong3":
				icon = R.mipmap.ic_gf_mode_zd;
				break;
			case "xuanzhuan":
				icon = R.mipmap.ic_gf_mode_xz;
				break;
			case "yaobai":
				icon = R.mipmap.ic_gf_mode_yb;
				break;
			case "shensuo":
			case "shensuo2":
			case "shensuo3":
				icon = R.mipmap.ic_gf_mode_ss;
				break;
		}
		return icon;
	}

	//根据模式返回对应的颜色资源
	public static int getModeColor(String value) {
		// Returns a colour resource id, not a resolved colour; keys match getModeIcon's, and
		// unknown ones fall back to c_fen.
		int color = R.color.c_fen;
		switch (value) {
			case "cuodong":
				color = R.color.c_red2;
				break;
			case "paida":
				color = R.color.c_red;
				break;
			case "shunxi":
				color = R.color.c_lan;
				break;
			case "shetian":
				color = R.color.c_zi;
				break;
			case "zhendong":
			case "zhendong2":
			case "zhendong3":
				color = R.color.c_fen;
				break;
			case "xuanzhuan":
				color = R.color.c_lv;
				break;
			case "yaobai":
				color = R.color.c_lan2;
				break;
			case "shensuo":
			case "shensuo2":
			case "shensuo3":
				color = R.color.c_lan_zi;
				break;
		}
		return color;
	}

	//时间格式转换
	public static String formatDuration(long sec) {
		// Hours appear only when nonzero: 3725 splits into 1h 2m 5s and gives "01:02:05", while
		// 125 gives "02:05".
		int second = (int) Math.ceil(sec);
		int s = second % 60;
		int m = (second / 60) % 60;
		int h = second / 3600;
		if (h > 0) {
			return String.format("%02d:%02d:%02d", h, m, s);
		} else {
			return String.format("%02d:%02d", m, s);
		}
	}

	public static int dpToPxApp(float dp) {
		return (int) (dp * GFApplication.instance.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Returns true when the call falls within intervalMs of the last accepted call for key,
	 * meaning the caller should drop it; only accepted calls store a new time, so rapid repeats
	 * don't extend the window. With 500 ms: accepted at 1000, a call at 1300 returns true, one at
	 * 1600 returns false and stores 1600.
	 */
	@SuppressWarnings("unchecked")
	public static synchronized boolean checkThrottle(int intervalMs, String key) {
		//判断当前时间和上次点击时间间隔是否小于设置的时间
		long currentTime = System.currentTimeMillis();
		// An empty or unseen key starts from 0, so the gap equals the current epoch time and the
		// call is accepted; empty keys are never stored and so never throttled.
		long lastClickTime = 0;
		if (lastClickTimes != null && !TextUtils.isEmpty(key) && lastClickTimes.containsKey(key)) {
			lastClickTime = (long) lastClickTimes.get(key);
		}
		long timestamp = currentTime - lastClickTime;
		if (timestamp < intervalMs) {
			return true;
		} else {
			if (!TextUtils.isEmpty(key)) {
				lastClickTimes.put(key, currentTime);
			}
		}
		return false;
	}

	public static boolean isAllDigits(String s) {
		if (TextUtils.isEmpty(s)) return false;
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) return false;
		}
		return true;
	}

	public static boolean isValidPasswordLength(String password) {
		if (password == null) return false;
		int length = password.length();
		// Bounds are inclusive and count UTF-16 chars: lengths 6 and 18 pass, 5 and 19 fail.
		return length >= 6 && length <= 18;
	}

	public static void setOrientationSafe(Activity activity, int orientation) {
		if (activity.isFinishing()) {
			return;
		}

		// A finishing activity was already skipped above; on API level 37 and above, screens whose
		// smallest width is 600dp or more skip the request, while narrower screens and all older
		// levels apply it.
		if (Build.VERSION.SDK_INT >= 37) {
			int sw = activity.getResources().getConfiguration().smallestScreenWidthDp;
			if (sw >= 600) {
				//忽略设置
				return;
			}
			//sw < 600：是手机 → 正常生效
			activity.setRequestedOrientation(orientation);
		} else {
			//低版本：直接生效
			activity.setRequestedOrientation(orientation);
		}
	}

	//====================渐变色相关=========================
	/**
	 * LinearGradient 没有直接提供获取颜色的公开方法，
	 * 但可以通过反射获取 mColors 或 mColor0。
	 */
	public static int getGradientStartColor(LinearGradient gradient) {
		// Reads the private mColors array by reflection and returns its first entry; any
		// exception, including a missing field, null array or empty array, falls through to the
		// mColor0 field, and if that also fails the result is Color.BLACK.
		try {
			Field field = LinearGradient.class.getDeclaredField("mColors");
			field.setAccessible(true);
			int[] colors = (int[]) field.get(gradient);
			return colors[0];
		} catch (Exception e) {
			e.printStackTrace();
			// 或者尝试获取 mColor0 作为渐变起始颜色
			try {
				Field field0 = LinearGradient.class.getDeclaredField("mColor0");
				field0.setAccessible(true);
				int color0 = (Integer) field0.get(gradient);
				return color0;
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			return Color.BLACK;
		}
	}
}
