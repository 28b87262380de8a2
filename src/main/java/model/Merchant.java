package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A merchant (customer service account) whose IM user is chatted with. deviceImage is set by the
 * home screen before the merchant is saved.
 */
public class Merchant implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("device_image")
    private String deviceImage;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setDeviceImage(String deviceImage) {
        this.deviceImage = deviceImage;
    }
}
