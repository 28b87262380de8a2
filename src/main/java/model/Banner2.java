/*
 * Read-only holder that Gson fills from a banner object; each getter returns its field unchanged,
 * including null for keys the reply omits.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A home banner promoting a product: its picture, shop link, owner and image list.
 */
public class Banner2 implements Serializable {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("url")
    private String url;

    @SerializedName("user_id")
    private String userId;

    /**
     * Null rather than empty when role_list is absent.
     */
    @SerializedName("role_list")
    private ArrayList<String> roleList;

    @SerializedName("button_text")
    private String buttonText;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public ArrayList<String> getRoleList() {
        return roleList;
    }

    public String getButtonText() {
        return buttonText;
    }
}
