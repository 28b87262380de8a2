/*
 * Gson fills these read-only fields from the version object in the reply.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The latest app version; update_type 2 forces the update.
 */
public class UpdateInfo implements Serializable {

    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("version_name")
    private String versionName;

    /**
     * A reply without update_type leaves this at 0, which is not 2, so such a reply never forces
     * the update.
     */
    @SerializedName("update_type")
    private int updateType;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("description")
    private String description;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDescription() {
        return description;
    }
}
