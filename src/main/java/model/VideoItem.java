/*
 * Gson fills these read-only fields from one video object.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video of the video-sync list.
 */
public class VideoItem implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    /**
     * Reads as 0 when the reply omits duration.
     */
    @SerializedName("duration")
    private long duration;

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }
}
