/*
 * Gson fills the fields from a game object, and getters return them unchanged.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An H5 game of the game centre; the list shows its title as its name.
 */
public class Game implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Reads as 0 when the reply omits play_count.
     */
    @SerializedName("play_count")
    private int playCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the title; there is no separate name field.
     */
    public String getName() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPlayCount() {
        return playCount;
    }
}
