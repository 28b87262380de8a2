/*
 * Declares the device-detail screen's typed views, including the back icon, device photo, title
 * layout and texts, and the device RecyclerView. The constructor stores each view and passes a
 * zero observable-field count to ViewDataBinding. inflate creates an instance from
 * R.layout.activity_device_detail with no parent.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grasfeel.R;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
    /**
     * Always 0, matching the count given to the super constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final TextView removeText;
    /**
     * RecyclerView that the Impl fills from slot 14 (wdList).
     */
    public final RecyclerView deviceList;
    public final TextView manualText;
    public final TextView modifyText;
    public final ImageView devicePhoto;
    public final TextView titleText;
    public final ImageView backIcon;
    public final RelativeLayout titleLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityDeviceDetailBinding(DataBindingComponent bindingComponent, View root
        , ImageView backIcon, ImageView devicePhoto, RelativeLayout titleLayout
        , TextView manualText, TextView modifyText, TextView removeText
        , TextView titleText, RecyclerView deviceList
        ) {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super((Object) bindingComponent, root, 0);
        // Callers pass views in parameter order: back icon, photo, title layout, manual, modify
        // and remove texts, title text, then the list.
        this.removeText = removeText;
        this.deviceList = deviceList;
        this.manualText = manualText;
        this.modifyText = modifyText;
        this.devicePhoto = devicePhoto;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.titleLayout = titleLayout;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityDeviceDetailBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the inflated root is returned detached.
        return inflateInternal(inflater, R.layout.activity_device_detail, null, false, null);
    }
}
