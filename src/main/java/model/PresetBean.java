package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A device button (also a Q&A category: id and title). b(), e() and f() are the key, icon and
 * title under the short names PresetAdapter calls.
 */
public class PresetBean implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("mode")
    private int mode;

    @SerializedName("key")
    private String key;

    @SerializedName("icon")
    private String icon;

    @SerializedName("on_command")
    private String onCommand;

    @SerializedName("off_command")
    private String offCommand;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String f() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public String getKey() {
        return key;
    }

    public String b() {
        return key;
    }

    public String getIcon() {
        return icon;
    }

    public String e() {
        return icon;
    }

    public String getOnCommand() {
        return onCommand;
    }

    public String getOffCommand() {
        return offCommand;
    }
}
