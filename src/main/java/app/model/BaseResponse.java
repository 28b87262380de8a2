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

    @SerializedName("data")
    private PatternData data;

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

    public PatternData getData() {
        return data;
    }

    /**
     * The recorded commands, comma-joined, and the milliseconds before each one.
     */
    public static class PatternData implements Serializable {
        @SerializedName("frequency")
        private String frequency;

        @SerializedName("frequency_duration")
        private String frequencyDuration;

        public String getFrequency() {
            return frequency;
        }

        public String getFrequencyDuration() {
            return frequencyDuration;
        }
    }
}
