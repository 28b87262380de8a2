/*
 * OkHttp interceptor applied to outgoing requests. While GlobalFlags.inputEnabled is set, it
 * rejects every path except the config endpoint. Otherwise it rewrites each request with headers
 * describing the device: SIM and network country, operator code, system locale, time zone, UTC
 * offset, the CHANNEL meta-data value, and two values produced by d_2. Each value is read through
 * safeValue or safeString, so a missing service, a thrown exception or a non-printable character
 * becomes an empty header instead of a failed request.
 */
package api;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import com.airbnb.lottie.d_2;
import com.dalmeto.grasfeel.base.GFApplication;

import app.ui2.GlobalFlags;
import util.ErrorHelper;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // While the region is restricted only the config endpoint may be called
        if (GlobalFlags.inputEnabled && !chain.request().url().encodedPath().equals("/api/v1/common/config")) {
            // The message is shown, and then an IOException is thrown, so the call fails through
            // OkHttp's normal failure path without reaching the server.
            ErrorHelper.showContextMessage("Region access restricted");
            throw new IOException("Region access restricted");
        }

        Request request = chain.request();
        GFApplication application = GFApplication.instance;
        Request.Builder requestBuilder = request.newBuilder();
        // The SIM country is read once and sent as both SIM-REGION and CARRIER-REGION.
        String simCountryIso = safeValue(() -> getTelephonyManager(application).getSimCountryIso());
        requestBuilder.header("SIM-REGION", simCountryIso);
        requestBuilder.header("CARRIER-REGION", simCountryIso);
        requestBuilder.header("MCC-MNC", safeValue(() -> getTelephonyManager(application).getSimOperator()));
        requestBuilder.header("OP-REGION", safeValue(() -> getTelephonyManager(application).getNetworkCountryIso()));
        requestBuilder.header("PHONE-UUID", safeString(new d_2(application, 1)));
        // getSystemLocale can return null; the resulting NullPointerException is caught by
        // safeValue and the header becomes "".
        requestBuilder.header("SYS-REGION", safeValue(() -> getSystemLocale(application).getCountry()));
        requestBuilder.header("LOCALE", safeValue(() -> getSystemLocale(application).toLanguageTag()));
        requestBuilder.header("TIME-ZONE", safeValue(() -> TimeZone.getDefault().getID()));
        // The offset is milliseconds divided by 60000, giving minutes. For example, UTC+05:30
        // gives 19800000 / 60000 = 330, and zones west of UTC give negative values.
        requestBuilder.header("GMT-OFFSET", safeValue(() -> String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60))));
        requestBuilder.header("LOCATION", safeString(new d_2(application, 2)));
        // Reads the CHANNEL entry from the app's manifest meta-data. Missing meta-data or a
        // missing key gives "", and a lookup exception is caught by safeValue.
        requestBuilder.header("CHANNEL", safeValue(() -> {
            BaseBundle metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? "" : metaData.getString("CHANNEL", "");
        }));
        return chain.proceed(requestBuilder.build());
    }

    /**
     * getSystemService may return null; callers only use this inside safeValue, which catches the
     * NullPointerException that follows.
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * On API 33 and above, LocaleManager gives the device's system locales, not the app's own
     * override. Older devices, or a missing LocaleManager, fall back to the system Resources
     * configuration. An empty list returns null, otherwise the first locale.
     */
    public static Locale getSystemLocale(GFApplication context) {
        LocaleList sysLocales;
        LocaleManager localeManager;
        if (Build.VERSION.SDK_INT >= 33) {
            localeManager = context.getSystemService(LocaleManager.class);
            if (localeManager == null) {
                sysLocales = Resources.getSystem().getConfiguration().getLocales();
            } else {
                sysLocales = localeManager.getSystemLocales();
            }
        } else {
            sysLocales = Resources.getSystem().getConfiguration().getLocales();
        }
        if (sysLocales.isEmpty()) {
            return null;
        }
        return sysLocales.get(0);
    }

    /**
     * Applies the same filter as safeValue to a d_2 source. One character outside space to tilde,
     * for example "abé", discards the whole value as "" instead of stripping it, which keeps
     * header values within what OkHttp's header() accepts. Trimming happens only after the check.
     */
    public static String safeString(d_2 obj) {
        try {
            String idValue = obj.a();
            if (idValue != null) {
                for (int i = 0; i < idValue.length(); i++) {
                    char ch = idValue.charAt(i);
                    if (ch < ' ' || ch > '~') {
                        return "";
                    }
                }
                return idValue.trim();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    // Trimmed value, or "" when it is null, not printable ASCII or cannot be read
    private static String safeValue(Callable<String> source) {
        try {
            String value = source.call();
            if (value != null) {
                for (int i = 0; i < value.length(); i++) {
                    char ch = value.charAt(i);
                    if (ch < ' ' || ch > '~') {
                        return "";
                    }
                }
                return value.trim();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

}
