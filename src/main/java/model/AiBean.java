/*
 * Gson fills the private fields from the server's snake_case keys through @SerializedName, and the
 * class offers only getters, so a parsed role is read-only. Keys missing from the reply leave
 * fields at Java defaults: null for strings and lists, 0 for ints.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An AI companion role.
 */
public class AiBean implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("role_id")
    private String roleId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Kept as a raw int; a reply without the key reads as 0.
     */
    @SerializedName("gender")
    private int gender;

    /**
     * Held as text, not parsed into a number, so callers get it exactly as sent.
     */
    @SerializedName("age")
    private String age;

    /**
     * Null, not an empty list, when the reply has no tags key; check before iterating.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    public int getId() {
        return id;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
}
