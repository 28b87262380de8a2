package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gift offered for a review. a(), c() and d() are its link, image and name under the short
 * names MultiTypeAdapter calls.
 */
public class DeviceBean implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("url")
    private String url;

    public int getId() {
        return id;
    }

    public String d() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String c() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String a() {
        return url;
    }
}
