package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved pattern ("frequency") of the patterns list. selected marks the one playing.
 */
public class BaseResponse implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("duration")
    private long duration;

    public transient boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }
}
