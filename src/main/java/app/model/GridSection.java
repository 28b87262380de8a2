/*
 * Gson-filled title and PresetBean list for one row of a device's grouped buttons.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import model.PresetBean;

/**
 * One titled row of a device's grouped buttons.
 */
public class GridSection implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * Null when the reply lacks the items key, since Gson leaves absent fields unset.
     */
    @SerializedName("items")
    private ArrayList<PresetBean> items;

    public String getTitle() {
        return title;
    }

    public ArrayList<PresetBean> getItems() {
        return items;
    }
}
