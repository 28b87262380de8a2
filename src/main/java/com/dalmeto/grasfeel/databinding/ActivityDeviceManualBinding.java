/*
 * Declares the device-manual screen's four typed views: back icon, device photo, title text and
 * title layout. The constructor stores them after telling ViewDataBinding it tracks no observable
 * fields. There is no inflate helper here, so instances come only from the subclass constructor.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceManualBinding extends ViewDataBinding {
    /**
     * Fixed at 0, the same count passed to super.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView backIcon;
    public final ImageView devicePhoto;
    public final TextView titleText;
    public final RelativeLayout titleLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityDeviceManualBinding(DataBindingComponent bindingComponent, View root
        , ImageView backIcon, ImageView devicePhoto, RelativeLayout titleLayout
        , TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.devicePhoto = devicePhoto;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

}
