package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The IM app ids sent by the server: a default one, a custom one used when custom is on, and a
 * backup. The count getters are the same three ids under the names AppCallbacks calls.
 */
public class AppIdConfig implements Serializable {

    @SerializedName("default_app_id")
    private int defaultAppId;

    @SerializedName("custom_app_id")
    private int customAppId;

    @SerializedName("backup_app_id")
    private int backupAppId;

    @SerializedName("is_custom")
    private boolean custom;

    @SerializedName("code")
    private String code;

    public int getDefaultAppId() {
        return defaultAppId;
    }

    public int getFirstCount() {
        return defaultAppId;
    }

    public int getCustomAppId() {
        return customAppId;
    }

    public int getSecondCount() {
        return customAppId;
    }

    public int getBackupAppId() {
        return backupAppId;
    }

    public int getThirdCount() {
        return backupAppId;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isEnabled() {
        return custom;
    }

    public String getCode() {
        return code;
    }
}
