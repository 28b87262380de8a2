/*
 * Gson fills a Device and its two nested holders from one device object, mapping snake_case keys
 * to private fields. The buttons arrive in up to three shapes: a flat list, a grouped list inside
 * ButtonGroup, and preset rows inside PresetGroup. Each holder only wraps a list of GridSection.
 * Getters return stored values unchanged, so any group the reply omits is null.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A device bound to the user, with its buttons once the device detail is loaded. Device(0) is the
 * "add a device" row of the device list.
 */
public class Device implements Serializable {

    /**
     * Read back through getCount, not a getter named for id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("manual_url")
    private String manualUrl;

    @SerializedName("status")
    private int status;

    @SerializedName("ble_name")
    private String bleName;

    /**
     * type and device_type are separate keys and separate fields; neither is derived from the
     * other.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("device_type")
    private int deviceType;

    @SerializedName("code")
    private String code;

    @SerializedName("model_id")
    private String modelId;

    /**
     * Flat list of buttons; null when the reply lacks the buttons key, separate from the grouped
     * forms below.
     */
    @SerializedName("buttons")
    private ArrayList<PresetBean> buttons;

    @SerializedName("button_group")
    private ButtonGroup buttonGroup;

    @SerializedName("preset_group")
    private PresetGroup presetGroup;

    public Device() {
    }

    /**
     * Sets only the id; every other field stays null or 0, so a row built this way has no name,
     * image or buttons to show.
     */
    public Device(int id) {
        this.id = id;
    }

    /**
     * The server record id; 0 for the "add a device" row.
     */
    public int getCount() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Same value as getImageUrl.
     */
    public String getPhotoUrl() {
        return imageUrl;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getBleName() {
        return bleName;
    }

    public int getType() {
        return type;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getCode() {
        return code;
    }

    public String getModelId() {
        return modelId;
    }

    public ArrayList<PresetBean> getButtons() {
        return buttons;
    }

    public ButtonGroup getButtonGroup() {
        return buttonGroup;
    }

    public PresetGroup getPresetGroup() {
        return presetGroup;
    }

    /**
     * The grouped buttons: {"list": [{"title", "items"}]}.
     */
    public static class ButtonGroup implements Serializable {

        /**
         * Null when the button_group object has no list key.
         */
        @SerializedName("list")
        private ArrayList<app.model.GridSection> list;

        public ArrayList<app.model.GridSection> getList() {
            return list;
        }
    }

    /**
     * The preset rows: {"presets": [{"title", "items"}]}.
     */
    public static class PresetGroup implements Serializable {

        /**
         * Null when the preset_group object has no presets key.
         */
        @SerializedName("presets")
        private ArrayList<app.model.GridSection> presets;

        public ArrayList<app.model.GridSection> getPresets() {
            return presets;
        }
    }
}
