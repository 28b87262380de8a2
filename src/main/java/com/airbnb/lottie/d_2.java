package com.airbnb.lottie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads one device value for the request headers: type 1 the device id, type 2 the last known
 * location as "latitude,longitude". Field b is the context, also used for the cache folder.
 */
public final class d_2 {
    public final int a;
    public final Context b;

    public d_2(Context context, int type) {
        this.b = context;
        this.a = type;
    }

    /**
     * Returns the value, or null when there is none.
     */
    @SuppressLint("MissingPermission")
    public String a() {
        if (a == 1) {
            return Settings.Secure.getString(b.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        LocationManager manager = (LocationManager) b.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        return location == null ? null : location.getLatitude() + "," + location.getLongitude();
    }
}
