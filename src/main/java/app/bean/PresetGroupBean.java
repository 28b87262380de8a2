package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import model.PresetBean;

/**
 * One group of preset buttons shown as a selectable grid.
 */
public class PresetGroupBean implements Serializable {

    @SerializedName("presets")
    private ArrayList<PresetBean> presets;

    public ArrayList<PresetBean> getPresets() {
        return presets;
    }
}
