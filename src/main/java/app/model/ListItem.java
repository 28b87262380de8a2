package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A question and its answer of a device's Q&A; expanded shows the answer.
 */
public class ListItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public transient boolean expanded;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
