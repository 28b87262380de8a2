package app.model;

import com.google.gson.annotations.SerializedName;

import model.AppIdConfig;

/**
 * Data of the app id configuration reply: {"info": {...}}.
 */
public class ConfigResponse {

    @SerializedName("info")
    private AppIdConfig info;

    public AppIdConfig getInfo() {
        return info;
    }
}
