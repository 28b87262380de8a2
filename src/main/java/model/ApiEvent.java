package model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A reply for the device screens. Parsed whole, its data is a device; the response handlers fill
 * the lists and the service merchant before passing it on.
 */
public class ApiEvent extends ApiResponse2 {

    @SerializedName("data")
    private JsonElement data;

    public transient ArrayList devices;
    public transient ArrayList merchants;
    public transient ArrayList banners;
    public transient ArrayList items;
    public transient Merchant service;

    private transient Device device;

    public ApiEvent() {
    }

    /**
     * The argument is unused.
     */
    public ApiEvent(int unused) {
    }

    /**
     * The reply's data read as a device; null when data is not an object.
     */
    public Device getDevice() {
        if (device == null && data != null && data.isJsonObject()) {
            device = new Gson().fromJson(data, Device.class);
        }
        return device;
    }

    public Device getData() {
        return getDevice();
    }
}
